/*
 * Builds TabItem objects from tab configuration entries. The tag, type and URL are copied straight
 * onto the item, and the two icons and the title are grouped into a TabIcons object set as its
 * content.
 */
package app.tab;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.tab2.TabConfig;
import app.tab2.TabIcons;
import app.tab2.TabItem;

import tabmodel.TabType;

import org.jetbrains.annotations.NotNull;

public final class TabItemMapper {
   @NotNull
   public static final TabItemMapper INSTANCE;

   static {
      // Created eagerly when the class loads; callers share this single instance.
      INSTANCE = new TabItemMapper();
   }

   /**
    * The entry must be non-null, since its getters are called directly; every call returns a new
    * item and a new icons object.
    */
   public final TabItem convert(TabConfig.Entry entry) {
      Object result = PatchProxy.applyOneRefs(entry, this, TabItemMapper.class, "2");
      if (result != PatchProxyResult.class) {
        return (TabItem) result;
      }
      TabItem item = new TabItem();
      item.setMTag(entry.getTag());
      item.setMType(entry.getType());
      item.setMUrl(entry.getUrl());
      TabIcons icons = new TabIcons();
      icons.setMActiveIcon(entry.getSelectedIcon());
      icons.setMNormalIcon(entry.getNormalIcon());
      icons.setMTitle(entry.getTitle());
      item.setMContent(icons);
      return item;
   }

   public final TabItem toTabItem(TabType type) {
      // Reads the entry field of the type and maps it through convert, so a null type or entry
      // fails there.
      return convert(type.entry);
   }
}
