/*
 * Receives a template load result: the TemplateInfo on success or a TemplateException on error.
 */
package app.template.callback;

import com.zalnedex.template.manage.template.TemplateException;

import templatemodel.TemplateInfo;

public interface TemplateErrorListener {
    void onError(TemplateException tException);
    void onSuccess(TemplateInfo template);
}
