package app.renbetor;

/**
 * A page becoming current: which page, its state and cost, and its params.
 */
public final class PageStatEvent {
    public final String eventId;
    public final String page;
    public final String identity;
    public final String actionType;
    public final String status;
    public final String pageType;
    public final long timeCost;
    public final String params;
    public final String contentPackage;
    public final boolean coPage;
    public final String category;
    public final CommonParams2 commonParams;

    PageStatEvent(PageStatEventBuilder builder) {
        this.eventId = builder.eventId;
        this.page = builder.page;
        this.identity = builder.identity;
        this.actionType = builder.actionType;
        this.status = builder.status;
        this.pageType = builder.pageType;
        this.timeCost = builder.timeCost;
        this.params = builder.params;
        this.contentPackage = builder.contentPackage;
        this.coPage = builder.coPage;
        this.category = builder.category;
        this.commonParams = builder.commonParams;
    }

    public static PageStatEventBuilder builder() {
        return new PageStatEventBuilder();
    }

    public static final class PageStatEventBuilder {
        String eventId;
        String page;
        String identity;
        String actionType;
        String status;
        String pageType;
        long timeCost;
        String params;
        String contentPackage;
        boolean coPage;
        String category;
        CommonParams2 commonParams;

        public PageStatEventBuilder setEventId(String eventId) {
            this.eventId = eventId;
            return this;
        }

        public PageStatEventBuilder setPage(String page) {
            this.page = page;
            return this;
        }

        public PageStatEventBuilder setIdentity(String identity) {
            this.identity = identity;
            return this;
        }

        public PageStatEventBuilder setActionType(String actionType) {
            this.actionType = actionType;
            return this;
        }

        public PageStatEventBuilder setStatus(String status) {
            this.status = status;
            return this;
        }

        public PageStatEventBuilder setPageType(String pageType) {
            this.pageType = pageType;
            return this;
        }

        public PageStatEventBuilder setTimeCost(long timeCost) {
            this.timeCost = timeCost;
            return this;
        }

        public PageStatEventBuilder setParams(String params) {
            this.params = params;
            return this;
        }

        public PageStatEventBuilder setContentPackage(String contentPackage) {
            this.contentPackage = contentPackage;
            return this;
        }

        public PageStatEventBuilder setCoPage(boolean coPage) {
            this.coPage = coPage;
            return this;
        }

        public PageStatEventBuilder setCategory(String category) {
            this.category = category;
            return this;
        }

        public PageStatEventBuilder setCommonParams(CommonParams2 commonParams) {
            this.commonParams = commonParams;
            return this;
        }

        public PageStatEvent build() {
            return new PageStatEvent(this);
        }
    }
}
