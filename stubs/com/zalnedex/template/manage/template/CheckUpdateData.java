// Stands in for the template manager SDK's result of an update check.
package com.zalnedex.template.manage.template;

public class CheckUpdateData {
}
