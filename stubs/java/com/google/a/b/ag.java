// Stand-in for the JSON parser's primitive helper: the boxed class for a primitive, else the class.
package com.google.a.b;

import java.lang.invoke.MethodType;

public class ag {
    public static <T> Class<T> a(Class<T> type) {
        return (Class<T>) MethodType.methodType(type).wrap().returnType();
    }
}
