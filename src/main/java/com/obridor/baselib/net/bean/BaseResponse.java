package com.obridor.baselib.net.bean;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Response envelope {code, message, count, pager, data}. data is kept as the raw JSON text (a
 * string value as its text), which screens parse with ToolUtils.returnObj.
 */
public class BaseResponse<T extends RootResponseModel> extends RootResponseModel {
    @JsonAdapter(RawJson.class)
    private String data;

    public String getDataString() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    /**
     * The data text read as a response model (for its message), or null when it is not an object.
     */
    @SuppressWarnings("unchecked")
    public T getData() {
        try {
            return (T) new Gson().fromJson(data, RootResponseModel.class);
        } catch (Exception e) {
            return null;
        }
    }

    /** Reads any JSON value as its text. */
    static class RawJson extends TypeAdapter<String> {
        @Override
        public void write(JsonWriter out, String value) throws IOException {
            out.value(value);
        }

        @Override
        public String read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            JsonElement e = JsonParser.parseReader(in);
            return e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() ? e.getAsString() : e.toString();
        }
    }
}
