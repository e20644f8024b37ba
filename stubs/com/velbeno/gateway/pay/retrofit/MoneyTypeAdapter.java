// Stands in for the payment gateway SDK's Gson adapter of Money: an amount in cents as a JSON number.
package com.velbeno.gateway.pay.retrofit;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import paymodel.Money;

public class MoneyTypeAdapter extends TypeAdapter<Money> {
    @Override
    public void write(JsonWriter out, Money value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            out.value(value.amount);
        }
    }

    @Override
    public Money read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        Money money = new Money();
        money.amount = in.nextLong();
        return money;
    }
}
