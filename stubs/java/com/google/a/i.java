// Stand-in for the JSON parser the app calls: hands on to Gson.
package com.google.a;

import com.google.gson.Gson;

import java.io.Reader;

public class i {
    private final Gson gson = new Gson();

    public <T> T a(Reader reader, Class<T> type) {
        return gson.fromJson(reader, type);
    }
}
