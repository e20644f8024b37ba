package com.velbeno.image.callercontext;

/**
 * Who asked for an image: the business name and details that the image metrics report.
 */
public class CallerContextUtils {
    public String bizName = "";
    public String subBiz = "";
    public String bizType = "";
    public String bundleId = "";
    public String pageName = "";
    public String photoId = "";
    public String callerClass = "";
    public Enum callerType;
    public boolean duplicated;
    public Object listener;
    public SubSolution subSolution;
    public UpBizFt upBizFt;
    public ImageSource imageSource;

    public static CallerContextBuilder newBuilder() {
        return new CallerContextBuilder();
    }

    public String getCallerName() {
        return bizName;
    }

    public String getCallerClassName() {
        return callerClass;
    }

    public static class Builder {
        private final CallerContextUtils context = new CallerContextUtils();

        public Builder setBizName(String name) {
            context.bizName = name;
            return this;
        }

        public Builder setCallerName(String name) {
            return setBizName(name);
        }

        public Builder setComponent(String name) {
            return setBizName(name);
        }

        public Builder setModule(String name) {
            return setBizName(name);
        }

        public Builder setName(String name) {
            return setBizName(name);
        }

        public Builder setTag(String name) {
            return setBizName(name);
        }

        public Builder setBizType(String bizType) {
            context.bizType = bizType;
            return this;
        }

        public Builder setBundleId(String bundleId) {
            context.bundleId = bundleId;
            return this;
        }

        public Builder setComponentName(String name) {
            return setBizName(name);
        }

        public Builder setSubSolution(SubSolution subSolution) {
            context.subSolution = subSolution;
            return this;
        }

        public Builder setUpBizFt(UpBizFt upBizFt) {
            context.upBizFt = upBizFt;
            return this;
        }

        public Builder setImageSource(ImageSource imageSource) {
            context.imageSource = imageSource;
            return this;
        }

        public CallerContextUtils build() {
            return context;
        }
    }

    public static class CallerContextBuilder extends Builder {
    }
}
