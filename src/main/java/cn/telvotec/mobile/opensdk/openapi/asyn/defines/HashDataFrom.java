/*
 * Names where hashed data comes from, each constant carrying an int code from 0 to 2 that
 * getValue() returns.
 */
package cn.telvotec.mobile.opensdk.openapi.asyn.defines;

/**
 * 计算Hash数据来源
 *
 */
public enum HashDataFrom
{
    DEFAULT(0x0),
    /**
     * 外部数据
     */
    EXTERNAL(0x1),
    /**
     * 外部数据以及卡内数据
     */
    EXTERNAL_AND_CARD(0x2);

    public int value;
    public int getValue()
    {
        return this.value;
    }

    HashDataFrom( int value ) {this.value = value;}

    ;
}
