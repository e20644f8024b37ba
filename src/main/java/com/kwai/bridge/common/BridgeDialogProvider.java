/*
 * Serves the UI bridge calls for alerts, button dialogs, option pickers, a city picker, status bar
 * style and navigation bar color, each bound to the Activity it is given. Every bridged method
 * first asks PatchProxy whether the call is handled and returns at once if so. Results go back
 * through a ResultCallback: onSuccess carries a DialogResult, PickerResult or CitySelectResult,
 * and onError carries a code, such as 0 for a cancel or 412 for bad picker data. selectCity does
 * the most work: it reads a raw JSON resource into parallel province and city lists held in
 * DisplayOptions, filters them, picks start indexes and builds a wheel picker that it then shows.
 */
package com.kwai.bridge.common;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.kwai.library.widget.popup.common.Popup;
import com.kwai.library.widget.popup.common.PopupInterface;
import com.kwai.robust.PatchProxy;

import app.platform.bridge.BridgeCallbackOne;
import app.platform.bridge.BridgeCallbackSwitch;
import app.platform.bridge.BridgeCallbackThree;
import bridgemodel.BridgeConfigMapImpl;
import app.hybrid.bridge.model.BottomAlertParams;
import app.hybrid.bridge.model.PickerParams;
import app.hybrid.bridge.model.PickerResult;
import app.hybrid.bridge.model.CitySelectParams;
import app.hybrid.bridge.model.CitySelectResult;
import app.yoda.model.DialogResult;
import citypicker.CityDismissListener;
import citypicker.CityLayoutProvider;
import citypicker.CityMapTypeToken;
import citypicker.CityPickerFormatter;
import citypicker.CityPickerListener;
import citypicker.DisplayOptions;
import display.scale.DensityResources;
import dialogarea.InteractiveAreaProvider;
import host.bridge.LocationInfo;
import app.bridge6.ResultCallback;
import location.LocationHelper;
import androidx.annotation.NonNull;
import optionpicker.SheetParams;
import ui.texts.TextViewsCallback;
import pickertheme.PickerThemes;
import app.picker.PickerBuilder;
import app.popup.dialog.PopupDialog;
import app.popup.dialog.PopupDisplay;
import popup.PopupFactory;
import app.hybrid.bridge.UiBridge;
import app.hybrid.bridge.UiModuleHelper;
import app.base2.DimensionUtils;
import app.base2.NavigationBarUtils;
import app.picker.wheel.WheelPickerConfig;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import theme.ThemeColors;
import theme.ThemeContexts;
import util.CollectionUtils;
import util.text2.StringUtils;
import ioutil.IoUtils;
import locale.LocaleUtils;
import emotion.core.WindowUtils;
import pickerview.GeneralOptions;
import android.os.Bundle;

public class BridgeDialogProvider implements UiBridge {

    @Override
    public void showBottomAlert(Activity activity, BottomAlertParams elapsedTimeTask) {
        if (PatchProxy.applyVoidTwoRefs(activity, elapsedTimeTask, this, BridgeDialogProvider.class, "8")) {
            return;
        }
        if (elapsedTimeTask != null) {
            PopupDialog.Builder builder = new PopupDialog.Builder(activity);
            builder.setTitle(elapsedTimeTask.mTitleText);
            builder.setContent(elapsedTimeTask.mContentText);
            builder.setPositiveText(elapsedTimeTask.mPositiveText);
            builder.setAddToWindow(elapsedTimeTask.mIsAddToWindow);
            PopupFactory.create(builder).show(PopupInterface.DEFAULT_LISTENER);
        }
    }

    @Override
    public void updateBottomNavigationBarColor(Activity activity, String color) {
        if (PatchProxy.applyVoidTwoRefs(activity, color, this, BridgeDialogProvider.class, "7")) {
            return;
        }
        // The color string goes through the ThemeColors lookup before parsing, and
        // Color.parseColor throws IllegalArgumentException if the looked-up string is not a color
        // it accepts.
        NavigationBarUtils.setNavigationBarColor(activity.getWindow(), Color.parseColor(ThemeColors.companion.getColor(color)));
    }

    /**
     * Wraps the button type in DialogResult.mResult and hands it to onSuccess; a null callback is
     * ignored. showDialog's dismiss listener calls this with type 4.
     */
    public void notifyButtonResult(int buttonType, final ResultCallback<DialogResult> callback) {
        if (PatchProxy.applyVoidIntObject(BridgeDialogProvider.class, "4", this, buttonType, callback)) {
            return;
        }
        if (callback == null) {
            return;
        }
        DialogResult buttonResult = new DialogResult();
        buttonResult.mResult = buttonType;
        callback.onSuccess(buttonResult);
    }

    @Override
    public void showPicker(Activity activity, final PickerParams params, final ResultCallback<PickerResult> callback) {
        if (PatchProxy.applyVoidThreeRefs(activity, params, callback, this, BridgeDialogProvider.class, "5")) {
            return;
        }
        // params itself must not be null, since it is read here without a check. Data must have a
        // first column with at least one item, otherwise the caller gets error 412 and no picker
        // opens.
        if (params.mParam == null || CollectionUtils.isEmpty(params.mParam.mDatas) || CollectionUtils.isEmpty(params.mParam.mDatas.get(0))) {
            callback.onError(412, "params datas can not be empty", null);
            return;
        }

        // The listener turns picker events into callback results; the picker reports up to three
        // selected indexes, one per column.
        SheetParams bridge = new SheetParams((new SheetParams.Listener() {

            @Override
            public void onCancel() {
                if (PatchProxy.applyVoid(this, getClass(), "1")) {
                    return;
                }
                // A cancel is reported as an error with code 0, an empty message and no Bundle.
                callback.onError(0, "", (Bundle) null);
            }

            @Override
            public void onSelected(int i, int i2, int i3) {
                PickerParams.Item item;
                if (PatchProxy.applyVoidIntIntInt(getClass(), "2", this, i, i2, i3)) {
                    return;
                }

                List<List<PickerParams.Item>> list = params.mParam.mDatas;
                ArrayList<PickerResult.Item> arrayList = new ArrayList<>();
                int column = 0;
                // In grouped mode the columns cascade: column 1 is looked up in the subgroup of
                // the item picked in column 0, and so on. For example i=2, i2=1 gives
                // list.get(0).get(2).mSubGroup.get(1) for the second result item.
                if (params.mParam.mGroup) {
                    for (int groupColumn = 0; groupColumn < params.mParam.mColumn; groupColumn++) {
                        PickerResult.Item resultItem = new PickerResult.Item();
                        if (groupColumn == 0) {
                            item = list.get(0).get(i);
                        } else if (groupColumn == 1) {
                            item = list.get(0).get(i).mSubGroup.get(i2);
                        } else if (groupColumn == 2) {
                            item = list.get(0).get(i).mSubGroup.get(i2).mSubGroup.get(i3);
                        } else {
                            // A column count above 3 reaches this branch, and setting the counter
                            // to 4 makes the check below end the loop, so at most three items are
                            // reported.
                            groupColumn = 4;
                            item = null;
                        }

                        if (groupColumn == 4) {
                            break;
                        }

                        resultItem.mValue = item.mValue;
                        resultItem.mText = item.mItemText;
                        arrayList.add(resultItem);
                    }
                } else {
                    // In flat mode each column indexes its own list in mDatas. A column index of 3
                    // or more matches no branch but still adds a result item with no value or
                    // text.
                    while (column < params.mParam.mColumn) {
                        PickerResult.Item resultItem = new PickerResult.Item();
                        if (column == 0) {
                            resultItem.mValue = list.get(column).get(i).mValue;
                            resultItem.mText = list.get(column).get(i).mItemText;
                        } else if (column == 1) {
                            resultItem.mValue = list.get(column).get(i2).mValue;
                            resultItem.mText = list.get(column).get(i2).mItemText;
                        } else if (column == 2) {
                            resultItem.mValue = list.get(column).get(i3).mValue;
                            resultItem.mText = list.get(column).get(i3).mItemText;
                        }
                        arrayList.add(resultItem);
                        column++;
                    }
                }
                callback.onSuccess(new PickerResult(arrayList));
            }
        }));
        try {
            // With mForceDialogTop the sheet is attached to the area returned by
            // InteractiveAreaProvider.
            if (params.mParam.mForceDialogTop) {
                bridge.interactiveArea = InteractiveAreaProvider.get();
            }
            bridge.show(activity, params);
        } catch (Throwable th) {
            callback.onError(412, "malformed params: 可能是列数与实际数据不匹配" + Log.getStackTraceString(th), null);
        }
    }

    @Override
    public void setStatusBarStyle(Activity activity, int mode, ResultCallback<Object> resultCallback) {
        if (PatchProxy.applyVoidObjectIntObject(BridgeDialogProvider.class, "6", this, activity, mode, resultCallback)) {
            return;
        }
        // Mode 0 passes true as the third argument and any other mode passes false. If the status
        // bar cannot be changed, the caller gets error -1 with an empty message.
        if (WindowUtils.canChangeStatusBar(activity)) {
            WindowUtils.setStatusBarMode(activity, 0, mode == 0);
            resultCallback.onSuccess(null);
            return;
        }
        resultCallback.onError(-1, "", null);
    }

    @Override
    public void showDialog(Activity activity, BridgeConfigMapImpl bridgeConfigMapImpl, final ResultCallback<DialogResult> callback) {
        if (PatchProxy.applyVoidThreeRefs(activity, bridgeConfigMapImpl, callback, this, BridgeDialogProvider.class, "3")) {
            return;
        }

        // Builds a popup from the config's title, content and add-to-window flag. The button
        // layout chosen below depends on how many buttons are set.
        PopupDialog.Builder builder = new PopupDialog.Builder(activity);
        builder.setTitle(bridgeConfigMapImpl.mTitle);
        builder.setContent(bridgeConfigMapImpl.mContent);
        builder.setAddToWindow(bridgeConfigMapImpl.isAddToWindow);
        builder.setDismissListener(new PopupInterface.DismissListener() {
            @Override
            public void onDismiss(@NonNull Popup popup, int which) {
                if (PatchProxy.applyVoidObjectInt(getClass(), "1", this, popup, which)) {
                    return;
                }
                // Only a dismiss with which == 1 produces a result, reported as button type 4;
                // other dismiss values report nothing from here.
                if (which == 1) {
                    BridgeDialogProvider.this.notifyButtonResult(4, callback);
                }
            }
        });

        // Non-null buttons are gathered in positive, neutral, negative order, so positions are
        // compacted. With only a positive and a negative button, the negative text lands at index
        // 1 and becomes the dialog's negative text below.
        ArrayList arrayList = new ArrayList();
        if (bridgeConfigMapImpl.mPositiveButton != null) {
            arrayList.add(bridgeConfigMapImpl.mPositiveButton);
        }
        if (bridgeConfigMapImpl.mNeutralButton != null) {
            arrayList.add(bridgeConfigMapImpl.mNeutralButton);
        }
        if (bridgeConfigMapImpl.mNegativeButton != null) {
            arrayList.add(bridgeConfigMapImpl.mNegativeButton);
        }

        // With all three buttons the dialog shows them as an item list, with index 0 preselected
        // and BridgeCallbackSwitch handling clicks.
        if (arrayList.size() == 3) {
            builder.setItems(((BridgeConfigMapImpl.Button) arrayList.get(0)).mText, ((BridgeConfigMapImpl.Button) arrayList.get(1)).mText, ((BridgeConfigMapImpl.Button) arrayList.get(2)).mText);
            builder.setItemIndex(0);
            builder.setItemClickListener(new BridgeCallbackSwitch(this, callback));
            PopupDisplay.showWithThreeButtons(builder);
        } else {
            // One button sets only the positive text; with none, both texts stay null. The same
            // two listeners are attached either way.
            String positiveText = null;
            String negativeText = null;
            if (arrayList.size() == 2) {
                positiveText = ((BridgeConfigMapImpl.Button) arrayList.get(0)).mText;
                negativeText = ((BridgeConfigMapImpl.Button) arrayList.get(1)).mText;
            } else if (arrayList.size() == 1) {
                positiveText = ((BridgeConfigMapImpl.Button) arrayList.get(0)).mText;
            }
            builder.setPositiveText(positiveText);
            builder.setNegativeText(negativeText);
            builder.setPositiveListener(new BridgeCallbackOne(this, callback));
            builder.setNegativeListener(new BridgeCallbackThree(this, callback));
            PopupDisplay.showWithButtons(builder);
        }
    }

    @Override
    public void selectCity(Activity activity, CitySelectParams bridgePickerConfigMapImpl, final ResultCallback<CitySelectResult> callback) {
        if (PatchProxy.applyVoidThreeRefs(activity, bridgePickerConfigMapImpl, callback, this, BridgeDialogProvider.class, "2")) {
            return;
        }
        // A null activity returns without calling the callback, so the caller gets no result.
        if (activity == null) {
            return;
        }
        DisplayOptions options = new DisplayOptions(activity);
        if (bridgePickerConfigMapImpl != null) {
            options.defaultCityCode = bridgePickerConfigMapImpl.mDefaultCityCode;
            // The title is replaced only when both string utilities find it non-empty, so an empty
            // title keeps whatever DisplayOptions set by default.
            if (!StringUtils.isEmpty(bridgePickerConfigMapImpl.mTitle) && !TextUtils.isEmpty(bridgePickerConfigMapImpl.mTitle)) {
                options.title = bridgePickerConfigMapImpl.mTitle;
            }
            // Dialog style takes precedence. The forced-top container is used only when dialog
            // style is off.
            if (bridgePickerConfigMapImpl.mUseDialogStyle) {
                options.useDialogStyle = true;
            } else if (bridgePickerConfigMapImpl.mForceDialogTop) {
                options.container = InteractiveAreaProvider.get();
            }
            // A submit color is applied only when ThemeColors knows it, and it is set on the third
            // TextView the layout passes in.
            if (ThemeColors.companion.hasColor(bridgePickerConfigMapImpl.mSubmitBtnColor)) {
                options.textsCallback = new TextViewsCallback() {
                    @Override
                    public void setTexts(TextView view, TextView view2, TextView view3) {
                        if (PatchProxy.applyVoidThreeRefs(view, view2, view3, this, getClass(), "1")) {
                            return;
                        }
                        view3.setTextColor(Color.parseColor(ThemeColors.companion.getColor(bridgePickerConfigMapImpl.mSubmitBtnColor)));
                    }
                };
            }
        }

        options.listener = new DisplayOptions.Listener() {

            @Override
            public void onCancel() {
                if (PatchProxy.applyVoid(this, getClass(), "1")) {
                    return;
                }
                callback.onError(0, "", (Bundle) null);
            }

            @Override
            public void onCitySelected(String cityCode, String provinceName, String cityName) {
                if (PatchProxy.applyVoidThreeRefs(cityCode, provinceName, cityName, this, getClass(), "2")) {
                    return;
                }
                CitySelectResult.Builder builder = new CitySelectResult.Builder();
                builder.mCityCode = cityCode;
                builder.mCode = cityCode;
                builder.mProvinceName = provinceName;
                builder.mCityName = cityName;
                CitySelectResult result = new CitySelectResult(builder);
                callback.onSuccess(result);
            }
        };

        // Data is loaded and a picker is built only when options has no picker yet.
        if (options.picker == null) {
            String country = null;
            boolean loaded = false;
            InputStream in = null;
            int id = 2131689473;
            try {
                // Without default data and outside a Chinese locale the initial resource id is kept.
                // A Chinese locale chooses between two other ids by device country, and
                // useDefaultData always picks one of those.
                if (!options.useDefaultData) {
                    if (LocaleUtils.isChinese()) {
                        // The country code is uppercased and checked with contains, so any code
                        // containing TW or HK selects the alternative resource.
                        country = Locale.getDefault().getCountry().toUpperCase();
                        if (country.contains("TW") || country.contains("HK")) {
                            id = 2131689475;
                        } else {
                            id = 2131689474;
                        }
                    }
                } else {
                    id = 2131689474;
                }

                in = options.context.getResources().openRawResource(id);
                Map<String, List<DisplayOptions.City>> cityMap = new HashMap<>();

                // The JSON maps each city code to a list whose first element is the group key and
                // whose second element is the city name.
                Map map = (Map) new Gson().fromJson(new InputStreamReader(in), new CityMapTypeToken(options).getType());
                for (Object code : map.keySet()) {
                    List<String> cityArray = (List) map.get(code);

                    String key = cityArray.get(0);
                    String cityName = cityArray.get(1);

                    // Each code becomes a City in the bucket for its key. For example, code 110108
                    // with list [k, name] is appended to cityMap[k].
                    DisplayOptions.City city = new DisplayOptions.City(cityName, (String) code);
                    List<DisplayOptions.City> list = cityMap.get(key);
                    if (list == null) {
                        list = new ArrayList<DisplayOptions.City>();
                        cityMap.put(key, list);
                    }
                    list.add(city);
                }

                for (Map.Entry<String, List<DisplayOptions.City>> entry : cityMap.entrySet()) {
                    // Each bucket yields one province whose code is the first two characters of
                    // its first city's code, so a bucket starting with 110108 gives province 11.
                    // Cities inside each bucket are then sorted.
                    DisplayOptions.City city = new DisplayOptions.City(entry.getKey(), entry.getValue().get(0).code.substring(0, 2));
                    options.cities.add(city);

                    Collections.sort(entry.getValue(), options.comparator);
                }
                // Groups are added in sorted province order, so cities.get(i) and
                // cityGroups.get(i) stay paired. The filtering and index lookups below rely on
                // that pairing.
                Collections.sort(options.cities, options.comparator);

                for (DisplayOptions.City city : options.cities) {
                    options.cityGroups.add(cityMap.get(city.key));
                }

                loaded = true;
            } catch (Exception e) {
                loaded = false;
            } finally {
                if (in != null) {
                    // The stream is closed in finally so that it is released on both the success
                    // path and the failure path.
                    IoUtils.closeQuietly(in);
                }
            }

            if (loaded) {
                // Drop entries whose display name is only a placeholder
                if (!options.showPlaceholders) {
                    Iterator<DisplayOptions.City> provinceIterator = options.cities.iterator();
                    Iterator<List<DisplayOptions.City>> groupIterator = options.cityGroups.iterator();
                    // Provinces and groups are walked in step, and both are removed through their
                    // iterators, so their pairing by index survives the removals.
                    while (provinceIterator.hasNext() && groupIterator.hasNext()) {
                        // A placeholder is an entry whose display name for its key equals "--".
                        boolean provincePlaceholder = StringUtils.isEqual(options.getDisplayName(provinceIterator.next().key), "--");
                        List<DisplayOptions.City> group = groupIterator.next();
                        Iterator<DisplayOptions.City> cityIterator = group.iterator();
                        while (cityIterator.hasNext()) {
                            if (StringUtils.isEqual(options.getDisplayName(cityIterator.next().key), "--")) {
                                cityIterator.remove();
                            }
                        }

                        // A placeholder province, or a group that the placeholder filter left
                        // empty, is dropped together with its group or province.
                        if (provincePlaceholder || group.isEmpty()) {
                            provinceIterator.remove();
                            groupIterator.remove();
                        }
                    }
                }
                // When not every city is shown, a province whose code appears in HOT_CITY_CODES
                // has its group reduced to a single entry, the province itself.
                if (!options.showAllCities) {
                    for (int i = 0; i < options.cities.size(); i++) {
                        DisplayOptions.City province = options.cities.get(i);
                        String code = province.code;
                        boolean has = false;
                        int j = 0;
                        while (true) {
                            String[] hotCodes = DisplayOptions.HOT_CITY_CODES;
                            if (j >= hotCodes.length) {
                                break;
                            } else if (StringUtils.isEqual(hotCodes[j], code)) {
                                has = true;
                                break;
                            } else {
                                j++;
                            }
                        }
                        if (has) {
                            List<DisplayOptions.City> group = options.cityGroups.get(i);
                            group.clear();
                            group.add(province);
                        }
                    }
                }

                // With no default code, the start position comes from the last known location.
                if (StringUtils.isEmpty(options.defaultCityCode)) {
                    LocationInfo lastLocationInfo = LocationHelper.getLastLocation();
                    if (lastLocationInfo != null && !StringUtils.isEmpty(lastLocationInfo.mProvince)) {
                        String province = lastLocationInfo.mProvince;
                        for (int i2 = 0; i2 < options.cities.size(); i2++) {
                            // Keys are split on "#" and their second part is matched against the
                            // located province text; the first province that matches wins. A key
                            // without "#" throws here, outside the try.
                            if (province.contains(options.cities.get(i2).key.split("#")[1])) {
                                options.provinceIndex = i2;
                                break;
                            }
                        }

                        int provinceIndex = options.provinceIndex;
                        // Cities are searched only when a province other than index 0 was found
                        // and an address exists. A city value of the literal "NULL" falls back to
                        // the full address text.
                        if (provinceIndex != 0 && !StringUtils.isEmpty(lastLocationInfo.getAddress())) {
                            List<DisplayOptions.City> group = options.cityGroups.get(provinceIndex);
                            String cityName = lastLocationInfo.mCity;
                            if (cityName.equals("NULL")) {
                                cityName = lastLocationInfo.getAddress();
                            }
                            int k = 0;
                            while (true) {
                                if (k >= group.size()) {
                                    break;
                                } else if (cityName.contains(group.get(k).key.split("#")[1])) {
                                    options.cityIndex = k;
                                    break;
                                } else {
                                    k++;
                                }
                            }
                        }
                    }
                    // An index of 0 counts as not found, so a real match on the first province or
                    // first city is also replaced. For example, provinceIndex 3 with cityIndex 0
                    // falls back. The fallback looks up province 11 and city 110108 through
                    // indexOf, which matches by City.equals.
                    if (options.provinceIndex == 0 || options.cityIndex == 0) {
                        DisplayOptions.City fallbackProvince = new DisplayOptions.City("", "11");
                        options.provinceIndex = options.cities.indexOf(fallbackProvince);
                        options.cityIndex = options.cityGroups.get(options.provinceIndex).indexOf(new DisplayOptions.City("", "110108"));
                    }
                } else {
                    String defaultCode = options.defaultCityCode;
                    // The province code is the first two characters of the default code, so 310104
                    // gives 31; a one-character code gives an empty code. If no province matches,
                    // both indexes reset to 0.
                    DisplayOptions.City defaultProvince = new DisplayOptions.City("", defaultCode.length() > 1 ? defaultCode.substring(0, 2) : "");
                    options.provinceIndex = options.cities.indexOf(defaultProvince);
                    int m = options.provinceIndex;
                    if (m >= 0) {
                        options.cityIndex = options.cityGroups.get(m).indexOf(new DisplayOptions.City("", options.defaultCityCode));
                    } else {
                        options.provinceIndex = 0;
                        options.cityIndex = 0;
                    }
                }

                ViewGroup viewGroup = options.container;
                // Without a container the picker attaches to the activity's decor view.
                if (viewGroup == null) {
                    viewGroup = (ViewGroup) options.context.getWindow().getDecorView();
                }
                Context context = options.context;
                int themeResId = options.themeResId;
                if (themeResId != 0) {
                    // A nonzero theme resource wraps the context, so the colors resolved below use
                    // that theme.
                    context = ThemeContexts.wrapContext(context, themeResId);
                }
                Integer textColor = options.textColor;
                // A null textColor falls back to a color resource. The result is assigned to
                // cancelTextColor later, replacing the cancel color set from the theme a few lines
                // down.
                int color = textColor != null ? textColor.intValue() : DimensionUtils.getColor(2131102353);
                PickerBuilder pickerBuilder = new PickerBuilder(context, new CityPickerFormatter(options));
                pickerBuilder.setLayout(2131559305, new CityLayoutProvider(options));
                pickerBuilder.setSubmitTextColor(ThemeColors.getColor(context, 2131102367, options.themeResId));
                pickerBuilder.setCancelTextColor(ThemeColors.getColor(context, 2131102367, options.themeResId));
                pickerBuilder.setContentColor(ThemeColors.getColor(context, 2131102355, options.themeResId));
                pickerBuilder.setStyle(options.pickerStyle);
                pickerBuilder.setMargin(0, 0, 0);
                pickerBuilder.setSpacing(2.6F);
                pickerBuilder.setParentView(viewGroup);
                int provinceIndex = options.provinceIndex;
                int cityIndex = options.cityIndex;
                WheelPickerConfig wheelPickerConfig = pickerBuilder.config;
                // The province and city indexes become the picker's starting positions, stored in
                // the config's year and month offset fields.
                wheelPickerConfig.yearOffset = provinceIndex;
                wheelPickerConfig.monthOffset = cityIndex;
                pickerBuilder.setListener(new CityPickerListener(options));
                WheelPickerConfig colorConfig = pickerBuilder.config;
                colorConfig.cancelTextColor = color;
                colorConfig.isCyclicEnabled = options.cyclic;
                pickerBuilder.setDialogStyle(options.useDialogStyle);
                pickerBuilder.setDismissOnTouch(options.dismissOnTouch);
                pickerBuilder.config.titleTextSize = DensityResources.getDimensionPixelSizeCompat(options.context.getResources(), 2131167112);
                pickerBuilder.config.buttonTextSize = DensityResources.getDimensionPixelSizeCompat(options.context.getResources(), 2131167106);
                int layoutResId = options.layoutResId;
                if (layoutResId != 0) {
                    // A nonzero layout resource applies a theme to the config after all the
                    // settings above, so it can replace them.
                    PickerThemes.applyTheme(layoutResId, pickerBuilder.config);
                }
                options.picker = pickerBuilder.build();
                // The picker is given provinces and their city groups as two linked columns, with
                // no third column.
                options.picker.setPicker(options.cities, options.cityGroups, null);
                options.picker.setDismissListener(new CityDismissListener(options));
            }
        }

        GeneralOptions<DisplayOptions.City> cityPicker = options.picker;
        if (cityPicker != null) {
            // The picker is shown only if it exists; when loading failed, nothing opens.
            cityPicker.show();
        }
    }

    @Override
    public String moduleName() {
        return UiModuleHelper.moduleName(this);
    }
}
