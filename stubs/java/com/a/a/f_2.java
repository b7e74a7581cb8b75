// Stand-in for the image loader's memory category.
package com.a.a;

public enum f_2 {
    LOW, NORMAL, HIGH
}
