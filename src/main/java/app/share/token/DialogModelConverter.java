/*
 * Turns a (token, ShareContext) pair into a ShareContext ready for a dialog, or fails with the
 * token as the error. The dialog JSON is parsed into DialogInfoModel (10017 on failure). Clipboard
 * and album tokens are then checked against a shareId blacklist held in memory and in shared
 * preferences (10015), the first locally supported show type is picked (10016), and the share
 * session may veto the dialog (10018). Blacklist hits and vetoed album images are also removed
 * from their stored records.
 */
package app.share.token;

import android.util.Pair;
import shareapi.ShareListener;
import io.reactivex.ObservableOnSubscribe;
import java.util.List;
import model.DialogInfoModel;
import model.ShareContextHolder;
import sharemodel.ShareModel;
import io.reactivex.ObservableEmitter;
import prefs.EditorCommitter;
import util.text2.StringUtils;
import util.CollectionUtils;

/**
 * 根据弹框信息构建可分享的 model 类
 */
public final class DialogModelConverter implements ObservableOnSubscribe {
    public final ShareTokenManager host;
    /**
     * first holds the TokenException and second the ShareContext.
     */
    public final Pair tokenPair;

    public DialogModelConverter(ShareTokenManager host, Pair tokenPair) {
        this.host = host;
        this.tokenPair = tokenPair;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        if (!emitter.isDisposed()) {
            ShareTokenManager.TokenException token = (ShareTokenManager.TokenException) tokenPair.first;
            ShareContextHolder.ShareContext shareContext = (ShareContextHolder.ShareContext) tokenPair.second;
            // The token text becomes the share message before any check, so it is set even when a
            // later step fails.
            shareContext.mShareMessage = token.tokenText;
            try {
                // A parse exception is only printed; the null check below decides whether the
                // stage fails.
                shareContext.mDialogInfoModel = ShareTokenManager.gson.fromJson(shareContext.mDialogInfoJson, DialogInfoModel.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (shareContext.mDialogInfoModel == null) {
                token.result = false;
                token.errorCode = 10017;
                token.errorMsg = "convert dialog model error";
                emitter.onError(token);
                return;
            }
            // 来自剪切板或相册的 token 需要检测 shareId 黑名单
            boolean fromClipboard = "autoDetectPasteboard".equals(token.tokenSource) || "autoDetectAlbum".equals(token.tokenSource);
            boolean isInBlacklist = false;
            if (fromClipboard && !StringUtils.isEmpty(shareContext.mDialogInfoModel.mShareId)) {
                isInBlacklist = isInBlackList(shareContext.mDialogInfoModel.mShareId);
            }
            if (isInBlacklist) {
                // The matched shareId is removed from both blacklists, so isInBlackList stops
                // finding it unless it is added again, but this detection still fails.
                moduleRemoveShareId(shareContext.mDialogInfoModel.mShareId);
                token.result = false;
                token.errorCode = 10015;
                token.errorMsg = "in shareId blackList and ignore";
                emitter.onError(token);
                return;
            }

            //  检查是否是 可显示的弹框类型 ,不是的话就不弹了
            if (!CollectionUtils.isEmpty(shareContext.mShowTypes)) {
                // Takes the first type ShareModel supports; a "tachTemplateDialog" match counts
                // only if the host supports its template, otherwise mCurrentType is cleared and
                // the search goes on. E.g. with ["tachTemplateDialog", "X"], both supported by
                // ShareModel but the template not by the host, "X" is chosen. With an empty list,
                // mCurrentType keeps whatever value it had.
                for (String type : shareContext.mShowTypes) {
                    boolean isMatchShowType = ShareModel.isSupportDialogType(type);
                    if (isMatchShowType) {
                        shareContext.mCurrentType = type;
                        if (type.equals("tachTemplateDialog")) {
                            String tachTemplateId = shareContext.mDialogInfoJson.get("tachTemplateId").getAsString();
                            // 这里面解析出来的 id 已经是 一个完整的 id,由 templateId 和 version 组成
                            // 格式如: 这里的格式是 tplId|version
                            boolean templateSupport = isSupportTemplateName(tachTemplateId);
                            // 如果是发现tachTemplateDialog 类型，并且已经支持了这个模板，那么就跳出循环向下走，直接渲染
                            if (templateSupport) {
                                // 如果找到了相匹配的类型，就跳出循环，该类型就是然后要展示的弹框
                                break;
                            } else {
                                shareContext.mCurrentType = null;
                                continue;
                            }
                        }
                        // 不是模板类型的话如果超找到了相匹配的，就跳出循环，该类型就是然后要展示的弹框
                        break;
                    }

                }
            }
            if (StringUtils.isEmpty(shareContext.mCurrentType)) {
                // 没有找到本地支持的类型，就退出吧
                token.result = false;
                token.errorCode = 10016;
                token.errorMsg = "no support show type";
                emitter.onError(token);
                return;
            }

            // 如果宿主给我们过滤了，是否展示了弹窗这件事情
            ShareListener shareSession = host.shareSession;
            if (shareSession != null) {
                // The host may decline by task type and source; for a declined type-2 token that
                // has an image path, the image's stored name is blanked before failing.
                boolean isShowAllow = shareSession.isAllowedToShowDialog(token.mType, token.tokenSource);
                if (!isShowAllow) {
                    if (token.mType == 2 && !StringUtils.isEmpty(token.imagePath)) {
                        // 图片类型被宿主过滤时，删除记录下的图片名称
                        removeSpecialImage(host.tokenRecorder, token.imagePath);
                    }
                    token.result = false;
                    token.errorCode = 10018;
                    token.errorMsg = "dialog show is canceled by client";
                    emitter.onError(token);
                    return;
                }
            }
            emitter.onNext(shareContext);
            emitter.onComplete();
        }
    }

    // 查找内存及本地保存的 shareId 黑名单
    private static boolean isInBlackList(String shareId) {
        // Checks the in-memory list first, then the JSON string list stored under
        // "share_id_list_value"; a missing preferences object, an empty value or a parse failure
        // counts as not listed.
        if (StringUtils.isEmpty(shareId)) {
            return false;
        }
        if (ShareConfig.textList.contains(shareId)) {
            return true;
        }
        String savedValue;
        if (ShareConfig.sharedPrefs != null) {
            savedValue = ShareConfig.sharedPrefs.getString("share_id_list_value", null);
        } else {
            savedValue = null;
        }
        List savedList;
        if (!StringUtils.isEmpty(savedValue)) {
            try {
                savedList = (List) ShareConfig.gson.fromJson(savedValue, new StringListTypeToken().getType());
            } catch (Exception e) {
                e.printStackTrace();
                savedList = null;
            }
        } else {
            savedList = null;
        }
        return savedList != null && savedList.contains(shareId);
    }

    // 从内存及本地保存的黑名单中移除 shareId
    private static void moduleRemoveShareId(String shareId) {
        // Removes the id from the in-memory list and rewrites the stored list without it; when the
        // stored list becomes empty, an empty string is written, which isInBlackList reads as no
        // list.
        if (StringUtils.isEmpty(shareId)) {
            return;
        }
        List<String> blackList = ShareConfig.textList;
        if (blackList.contains(shareId)) {
            blackList.remove(shareId);
        }
        String savedValue;
        if (ShareConfig.sharedPrefs != null) {
            savedValue = ShareConfig.sharedPrefs.getString("share_id_list_value", null);
        } else {
            savedValue = null;
        }
        if (!StringUtils.isEmpty(savedValue)) {
            List savedList = null;
            try {
                savedList = (List) ShareConfig.gson.fromJson(savedValue, new StringListTypeToken().getType());
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (savedList != null && savedList.contains(shareId)) {
                savedList.remove(shareId);
                String newValue = "";
                if (savedList.size() > 0) {
                    try {
                        newValue = ShareConfig.gson.toJson(savedList, new StringListTypeToken().getType());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (ShareConfig.sharedPrefs != null) {
                    EditorCommitter.apply(ShareConfig.sharedPrefs.edit().putString("share_id_list_value", newValue));
                }
            }
        }
    }

    // 模板 id 格式为 tplId|version，交给宿主判断是否支持
    private boolean isSupportTemplateName(String tachTemplateId) {
        // Needs exactly two parts around a literal "|": "abc|3" asks the host about template "abc"
        // version "3", while "abc", "a|b|c" and "abc|" (split drops the trailing empty part)
        // return false, as does a null hostCallback.
        if (!StringUtils.isEmpty(tachTemplateId)) {
            String[] parts = tachTemplateId.split("\\|");
            if (parts != null && parts.length == 2) {
                String templateId = parts[0];
                String version = parts[1];
                ShareCallback hostCallback = host.hostCallback;
                return hostCallback != null && hostCallback.isTemplateSupported(templateId, version);
            }
        }
        return false;
    }

    // 删除本地记录中与该路径相同的图片名称
    private static void removeSpecialImage(MediaImageScanner scanner, String imagePath) {
        // Slots are numbered from image_name_1: with key_is_in_catch_limit true (the default) the
        // scan stops at the stored index, e.g. index 3 checks slots 1 to 3, otherwise all 100
        // slots are checked. Only the first matching slot is blanked, and nothing is scanned when
        // the index is 0.
        int imageIndex = scanner.prefs.getInt("key_image_index", 0);
        int maxIndex = scanner.prefs.getBoolean("key_is_in_catch_limit", true) ? imageIndex : 100;
        if (imageIndex > 0) {
            for (int i = 1; i <= maxIndex; i++) {
                String imageName = scanner.prefs.getString("image_name_" + i, "");
                if (!StringUtils.isEmpty(imagePath) && imagePath.equals(imageName)) {
                    EditorCommitter.apply(scanner.prefs.edit().putString("image_name_" + i, ""));
                    break;
                }
            }
        }
    }
}
