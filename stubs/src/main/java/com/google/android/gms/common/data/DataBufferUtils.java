// Stand-in for Google Play services base (play-services-base) data buffers: the real ones read rows that
// Google's services app sends.
package com.google.android.gms.common.data;

import java.util.ArrayList;

public final class DataBufferUtils {

    private DataBufferUtils() {
    }

    /** Copies each row out of the buffer, then closes it. */
    public static <T, E extends Freezable<T>> ArrayList<T> freezeAndClose(DataBuffer<E> buffer) {
        ArrayList<T> list = new ArrayList<>(buffer.getCount());
        try {
            for (E item : buffer) {
                list.add(item.freeze());
            }
        } finally {
            buffer.close();
        }
        return list;
    }
}
