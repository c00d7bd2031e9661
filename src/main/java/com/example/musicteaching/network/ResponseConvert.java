/*
 * Gives Retrofit a converter that parses every response body as JSON into the requested type with
 * Gson. Each converter's Gson has a List deserializer registered, so a JSON array becomes a list
 * of the declared element type. A list field holding a non-array value, such as an object or a
 * string, is read as an empty list.
 */
package com.example.musicteaching.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class ResponseConvert extends Converter.Factory {
    public static ResponseConvert create() {
        return new ResponseConvert();
    }

    /**
     * Ignores the annotations and returns a converter for any type, so every response body this
     * factory is asked about goes through Gson.
     */
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return new BodyConverter<>(type);
    }

    public static class ListTypeAdapter implements JsonDeserializer<List<?>> {
        private ListTypeAdapter() {
        }

        // Deserializes each array element with the list's element type; anything else becomes an empty list
        public List<?> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            if (json != null && json instanceof JsonArray) {
                JsonArray array = json.getAsJsonArray();
                // Needs typeOfT to be parameterized; for example, List<Author> yields Author as
                // the type for each element.
                Type itemType = ((ParameterizedType) typeOfT).getActualTypeArguments()[0];
                ArrayList list = new ArrayList<>();
                for (int i = 0; i < array.size(); i++) {
                    list.add(context.deserialize(array.get(i), itemType));
                }
                return list;
            }
            // Returns the shared immutable empty list, so callers cannot add to it.
            return Collections.EMPTY_LIST;
        }
    }

    public class BodyConverter<T> implements Converter<ResponseBody, T> {
        private Type type;

        private Gson gson;

        public BodyConverter(Type type) {
            GsonBuilder builder = new GsonBuilder();
            // Hierarchy registration applies the adapter to List and to every subtype used as a
            // field type, such as ArrayList.
            builder.registerTypeHierarchyAdapter(List.class, new ListTypeAdapter());
            this.type = type;
            this.gson = builder.create();
        }

        public T convert(ResponseBody value) throws IOException {
            // Reads the whole body into one string; a response body can be consumed only once.
            String responseJson = value.string();
            T obj = gson.fromJson(responseJson, this.type);
            return obj;
        }
    }
}
