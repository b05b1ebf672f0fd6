/*
 * Reuses byte arrays: get removes a kept array and hands it out, and put returns one to the pool.
 * Both run under the object's lock.
 */
package com.image.loader.load;

import java.util.ArrayList;
import java.util.List;

/**
 * Byte buffers kept for reuse, up to maxCount of them.
 */
public class ArrayPool {

    private final List<byte[]> arrays = new ArrayList<>();
    private final int maxCount;

    public ArrayPool(int maxCount) {
        this.maxCount = maxCount;
    }

    // A kept buffer of at least length bytes, or a new one.
    public synchronized byte[] get(int length) {
        // The search takes the first fit, not the best fit. With kept lengths 64 and 16384,
        // get(16) returns the 64-byte array, so a caller can receive an array longer than it asked
        // for.
        for (int i = 0; i < arrays.size(); i++) {
            if (arrays.get(i).length >= length) {
                return arrays.remove(i);
            }
        }
        return new byte[length];
    }

    public synchronized void put(byte[] array) {
        // Once maxCount arrays are kept, further ones are dropped. The same array put twice is
        // kept twice.
        if (arrays.size() < maxCount) {
            arrays.add(array);
        }
    }
}
