/*
 * Static helpers that share no state. They swap fragments in a container keyed by the fragment's
 * simple class name, pull a 33-bit value out of a packet buffer, write Logcat lines under prefixed
 * tags, and fill a MediaFormat with optional integers and codec-specific buffers.
 */
package app.common.helper;

import android.media.MediaFormat;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.util.ViewHelpers;

import com.google.android.exoplayer2.util.ParsableByteArray;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.Objects;

public class FragmentHelper {

    public interface DerivedMediaListener {
        void onMediaClick(View view, Object item, int position, int extra);
    }

    public interface ItemClickListener {
        void onItemClick(View view, Object item, int position);
    }

    public interface ItemClickListener2 {
        void onItemClick(View view, int position);
    }

    /**
     * Runs as one transaction: it removes any fragment already tagged with the new fragment's
     * simple class name, then adds the new one to containerId under that tag. Repeated calls with
     * the same class therefore replace instead of stacking. commit() schedules the work rather
     * than running it at once.
     */
    public static void replaceFragment(FragmentManager fragmentManager, Fragment fragment, int containerId) {
        Objects.requireNonNull(fragmentManager);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        String simpleName = fragment.getClass().getSimpleName();
        Fragment existing = fragmentManager.findFragmentByTag(simpleName);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        if (existing != null) {
            transaction.remove(existing);
        }
        transaction.add(containerId, fragment, simpleName);
        transaction.commit();
    }

    public static void loadFragment(FragmentManager fragmentManager, Fragment fragment, int containerId) {
        replaceFragment(fragmentManager, fragment, containerId);
    }

    public static void addFragment(FragmentManager fragmentManager, Fragment fragment, int containerId) {
        replaceFragment(fragmentManager, fragment, containerId);
    }

    /**
     * The int at position is accepted only if bit 23 is clear, bits 8–20 equal expectedId and bit
     * 5 is set. It then needs a byte of at least 7, a next byte with bit 4 set, and six more
     * bytes, the first five of which form the value. Every rejection returns the same negative
     * sentinel, and the read position stays wherever reading stopped.
     */
    public static long readAdtsTimestamp(ParsableByteArray packet, int position, int expectedId) {
        packet.setPosition(position);
        if (packet.bytesLeft() < 5) {
            return -9223372036854775807L;
        }
        int header = packet.readInt();
        if ((8388608 & header) != 0) {
            return -9223372036854775807L;
        }
        if (((2096896 & header) >> 8) != expectedId) {
            return -9223372036854775807L;
        }
        if ((header & 32) == 0) {
            return -9223372036854775807L;
        }
        // Each readUnsignedByte() consumes a byte, so this reads one byte and then needs seven more remaining.
        if (packet.readUnsignedByte() >= 7 && packet.bytesLeft() >= 7) {
            if ((packet.readUnsignedByte() & 16) != 16) {
                return -9223372036854775807L;
            }
            byte[] bytes = new byte[6];
            System.arraycopy(packet.getData(), packet.getPosition(), bytes, 0, 6);
            packet.skipBytes(6);
            // Byte 0 fills bits 25–32, byte 1 bits 17–24, byte 2 bits 9–16, byte 3 bits 1–8, and
            // the top bit of byte 4 fills bit 0. For example, bytes 00 00 00 01 80 give (1 << 1) |
            // 1 = 3.
            return ((bytes[0] & 255L) << 25) | ((bytes[1] & 255L) << 17) | ((bytes[2] & 255L) << 9) | ((bytes[3] & 255L) << 1) | ((bytes[4] & 255L) >> 7);
        }
        return -9223372036854775807L;
    }

    public static void logDebug(String tag, String format, Object arg) {
        Log.d(tagFor(tag), String.format(format, arg));
    }

    public static void logDebugFormat(String tag, String format, Object... args) {
        Log.d(tagFor(tag), String.format(format, args));
    }

    public static void logError(String tag, String message, Throwable e) {
        Log.e(tagFor(tag), message, e);
    }

    /**
     * Every logging helper above routes its tag through here, so all their lines share the
     * "TransportRuntime." prefix.
     */
    public static String tagFor(String tag) {
        return ViewHelpers.concatTwo("TransportRuntime.", tag);
    }

    public static void logInfo(String tag, String message) {
        Log.i(tagFor(tag), message);
    }

    /**
     * Returns the position of the highest set bit plus one: 5 (binary 101) gives 3 and 1 gives 1.
     * Zero or any negative value gives 0, because the loop never runs.
     */
    public static int bitLength(int value) {
        int bits = 0;
        while (value > 0) {
            bits++;
            value >>>= 1;
        }
        return bits;
    }

    /**
     * A value of -1 means absent, so the key is left unset instead.
     */
    public static void setOptionalInteger(MediaFormat mediaFormat, String key, int value) {
        if (value != -1) {
            mediaFormat.setInteger(key, value);
        }
    }

    /**
     * Alternates characters starting with first, which must be as long as second or exactly one
     * longer. For example, "ace" and "bd" give "abcde". Any other length difference throws
     * IllegalArgumentException.
     */
    public static String interleave(String first, String second) {
        int difference = first.length() - second.length();
        if (difference >= 0 && difference <= 1) {
            StringBuilder sb = new StringBuilder(second.length() + first.length());
            for (int index = 0; index < first.length(); index++) {
                sb.append(first.charAt(index));
                if (second.length() > index) {
                    sb.append(second.charAt(index));
                }
            }
            return sb.toString();
        }
        throw new IllegalArgumentException("Invalid input received");
    }

    /**
     * Each array is stored under a key built from "csd-" and its list index. ByteBuffer.wrap
     * shares the array, and an empty list sets nothing.
     */
    public static void setCodecSpecificData(MediaFormat mediaFormat, List<byte[]> list) {
        for (int index = 0; index < list.size(); index++) {
            mediaFormat.setByteBuffer(ViewHelpers.concatStringInt("csd-", index), ByteBuffer.wrap(list.get(index)));
        }
    }
}
