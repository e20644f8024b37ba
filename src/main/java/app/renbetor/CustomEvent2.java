/*
 * Holds a custom event's common params, key, value and biz in final fields, with value equality
 * over all four and a builder for copying or changing an event. The builder's setters reject null
 * for every field except biz. autoBuild checks the three required fields before calling the
 * constructor, so biz is the only field that may be null on an event built that way.
 */
package app.renbetor;

import java.util.Objects;

public final class CustomEvent2 extends CustomEventData {
  @Override
  public CommonParams2 commonParams() {
    return commonParams;
  }

  public final CommonParams2 commonParams;

  @Override
  public String key() {
    return key;
  }

  public final String key;

  @Override
  public String value() {
    return value;
  }

  public final String value;

  @Override
  public String biz() {
    return biz;
  }

  public final String biz;

  /**
   * Stores the arguments as given with no null checks; the null rules hold only when events are
   * made through the builder.
   */
  public CustomEvent2(CommonParams2 commonParams, String key, String value, String biz) {
    this.commonParams = commonParams;
    this.key = key;
    this.value = value;
    this.biz = biz;
  }

  @Override
  public String toString() {
    return "CustomEvent{"
        + "commonParams="
        + commonParams
        + ", key="
        + key
        + ", value="
        + value
        + ", biz="
        + biz
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any CustomEventData, not just this class, and reads the other side through its
    // getters; biz is compared null-safely while the other three fields are expected to be
    // non-null here.
    if (o instanceof CustomEventData) {
      CustomEventData that = (CustomEventData) o;
      return (this.commonParams.equals(that.getCommonParams()))
          && (this.key.equals(that.getKey()))
          && (this.value.equals(that.getValue()))
          && ((this.biz == null) ? (that.getBiz() == null) : this.biz.equals(that.getBiz()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and XORs in each field's hash in order, with a null biz adding 0; for
    // example the first step gives 1000003 XOR commonParams.hashCode().
    int h = 1;
    h *= 1000003;
    h ^= this.commonParams.hashCode();
    h *= 1000003;
    h ^= this.key.hashCode();
    h *= 1000003;
    h ^= this.value.hashCode();
    h *= 1000003;
    h ^= (this.biz == null) ? 0 : this.biz.hashCode();
    return h;
  }

  @Override
  public CustomEventData.CustomEventDataBuilder eventBuilder() {
    return new CustomEventBuilder(this);
  }

  public static final class CustomEventBuilder extends CustomEventData.CustomEventDataBuilder {
    public CommonParams2 commonParams;
    public String key;
    public String value;
    public String biz;

    public CustomEventBuilder() {}

    /**
     * Copies through the source's getters without the setters' null checks, so autoBuild is what
     * catches missing values.
     */
    public CustomEventBuilder(CustomEventData source) {
      this.commonParams = source.getCommonParams();
      this.key = source.getKey();
      this.value = source.getValue();
      this.biz = source.getBiz();
    }

    @Override
    public CustomEventData.CustomEventDataBuilder setCommonParams(CommonParams2 commonParams) {
      if (commonParams == null) {
        throw new NullPointerException("Null commonParams");
      }
      this.commonParams = commonParams;
      return this;
    }

    @Override
    public CustomEventData.CustomEventDataBuilder setKey(String key) {
      if (key == null) {
        throw new NullPointerException("Null key");
      }
      this.key = key;
      return this;
    }

    @Override
    public CustomEventData.CustomEventDataBuilder setValue(String value) {
      if (value == null) {
        throw new NullPointerException("Null value");
      }
      this.value = value;
      return this;
    }

    @Override
    public CustomEventData.CustomEventDataBuilder setBiz(String biz) {
      this.biz = biz;
      return this;
    }

    @Override
    public CustomEventData autoBuild() {
      // Collects the name of each missing required field; for example null key and value give
      // "Missing required properties: key value".
      String missing = "";
      if (this.commonParams == null) {
        missing += " commonParams";
      }
      if (this.key == null) {
        missing += " key";
      }
      if (this.value == null) {
        missing += " value";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new CustomEvent2(this.commonParams, this.key, this.value, this.biz);
    }
  }
}
