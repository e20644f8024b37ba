// Stands in for the Kwai Evmero logging SDK's page record: a page name and its params.
package kanaslog;

import android.os.Bundle;

public class PageInfo {
    public String name;
    public Bundle params;

    public String identity;
    public String eventId;
    public String details;
    public int pageType;
    public int actionType;
    public Integer subActionType;
    public Long itemId;
    public params.CommonParams commonParams = new params.CommonParams();

    public String getName() {
        return name;
    }

    // Pages are told apart by name unless an identity was given.
    public String getIdentity() {
        return identity != null ? identity : name;
    }

    public String getEventId() {
        return eventId;
    }

    // The params as a JSON object string, null when there are none.
    public String getParams() {
        if (params == null) {
            return null;
        }
        org.json.JSONObject json = new org.json.JSONObject();
        for (String key : params.keySet()) {
            try {
                json.put(key, org.json.JSONObject.wrap(params.get(key)));
            } catch (org.json.JSONException ignored) {
            }
        }
        return json.toString();
    }

    public String getDetails() {
        return details;
    }

    public int getPageType() {
        return pageType;
    }

    public int getActionType() {
        return actionType;
    }

    public Integer getSubActionType() {
        return subActionType;
    }

    public Long getItemId() {
        return itemId;
    }

    public params.CommonParams getCommonParams() {
        return commonParams;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static Builder newBuilder() {
        return builder();
    }

    public static class Builder {
        public Builder setName(String name) {
            return name(name);
        }

        private final PageInfo page = new PageInfo();

        public Builder name(String name) {
            page.name = name;
            return this;
        }

        public Builder page(String name) {
            return name(name);
        }

        public Builder params(Bundle params) {
            page.params = params;
            return this;
        }

        public PageInfo build() {
            return page;
        }
    }

    @Override
    public String toString() {
        return "page=" + name + ", params=" + params;
    }
}
