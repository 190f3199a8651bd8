// Stand-in for Google Play services base (play-services-base) data buffers: the real ones read rows that
// Google's services app sends.
package com.google.android.gms.common.data;

public interface Freezable<T> {
    T freeze();
}
