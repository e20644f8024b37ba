// Stand-in for the Tachikoma template manager's error: why a template could not be loaded.
package com.zalnedex.template.manage.template;

public class TemplateException extends Exception {
    public TemplateException(String message) {
        super(message);
    }
}
