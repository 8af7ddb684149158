/*
 * Parses caption payloads out of a length-prefixed message buffer, reads and writes one version
 * number per feature and instance in an SQLite table, reads a WAV header chunk by chunk, repeats a
 * call while its results carry a redirect URL, and checks a header's type value and six-value
 * signature. parseSeiMessages reads each message's type and size through readLengthBytes and
 * passes matching payloads to consumeCcData. getVersion calls tableExists before it queries the
 * table that insertVersion creates, and both of those methods wrap SQLException in f.e.a.b.c1.a.
 * Every method is static and the class keeps no state, so calls need no order beyond that table
 * dependency.
 */
package app.common.helper;

import android.database.Cursor;
import android.content.ContentValues;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import app.util.ViewHelpers;

import f.e.a.b.m0;
import f.e.a.b.n1.b0;
import f.e.a.b.n1.s;

import java.io.IOException;
import java.net.URL;
import java.util.Objects;

/**
 * Library code that was merged into FragmentHelper and that nothing in the app calls: ExoPlayer
 * 2.11 CeaUtil, VersionTable, WavHeaderReader and VorbisUtil helpers and Google datatransport's
 * redirect retry. Their types (TrackOutput, ExtractorInput, DatabaseIOException, the old
 * ParserException constructor, datatransport) are not in any served library, so this file is
 * kept out of the build.
 */
final class FragmentHelperLibraryPieces {

    /**
     * Each pass reads a type and a size, then inspects the payload only when the type is 4 and the
     * size is at least 8. It always ends at nextPosition, so the next message is read from there
     * whatever the caption branch consumed.
     */
    public static void parseSeiMessages(long presentationTimeUs, s seiBuffer, f.e.a.b.f1.p[] outputs) {
        while (seiBuffer.a() > 1) {
            int payloadType = readLengthBytes(seiBuffer);
            int payloadSize = readLengthBytes(seiBuffer);
            // This is computed after both length reads, so it counts from the first payload byte;
            // a size of -1 gives a meaningless value that the next check replaces.
            int nextPosition = seiBuffer.b + payloadSize;
            // A length cut short (-1) or a size larger than a() cannot be trusted, so nextPosition
            // becomes c and the remainder of the unit is skipped instead of read as messages.
            if (payloadSize == -1 || payloadSize > seiBuffer.a()) {
                Log.w("CeaUtil", "Skipping remainder of malformed SEI NAL unit.");
                nextPosition = seiBuffer.c;
            } else if (payloadType == 4 && payloadSize >= 8) {
                int countryCode = seiBuffer.q();
                int providerCode = seiBuffer.v();
                int userIdentifier;
                // Only provider 49 reads the extra e() value; the 0 given to other providers is
                // never compared, because the identifier check below runs only for 49.
                if (providerCode == 49) {
                    userIdentifier = seiBuffer.e();
                } else {
                    userIdentifier = 0;
                }
                int userDataType = seiBuffer.q();
                // Provider 47 takes one extra C(1) step between the data type and the caption
                // check.
                if (providerCode == 47) {
                    seiBuffer.C(1);
                }
                boolean isCaption;
                // All three conditions must hold; for example, country 181, provider 47 and data
                // type 3 is a caption with no identifier check, while the same values with
                // provider 49 also need the constant below.
                if (countryCode == 181 && (providerCode == 49 || providerCode == 47) && userDataType == 3) {
                    isCaption = true;
                } else {
                    isCaption = false;
                }
                if (providerCode == 49) {
                    isCaption &= userIdentifier == 1195456820;
                }
                if (isCaption) {
                    consumeCcData(presentationTimeUs, seiBuffer, outputs);
                }
            }
            seiBuffer.B(nextPosition);
        }
    }

    /**
     * Nothing is written unless flag bit 64 is set; the low five bits count three-byte entries, so
     * flags 69 (64 + 5) give sampleLength 15.
     */
    public static void consumeCcData(long presentationTimeUs, s ccDataBuffer, f.e.a.b.f1.p[] outputs) {
        int flags = ccDataBuffer.q();
        if ((flags & 64) == 0) {
            return;
        }
        ccDataBuffer.C(1);
        int sampleLength = (flags & 31) * 3;
        // sampleStart is taken once and passed to B before each output, so every output starts
        // from the same b and gets the same length and presentation time.
        int sampleStart = ccDataBuffer.b;
        for (f.e.a.b.f1.p output : outputs) {
            ccDataBuffer.B(sampleStart);
            output.b(ccDataBuffer, sampleLength);
            output.c(presentationTimeUs, 1, sampleLength, 0, null);
        }
    }

    /**
     * Returns -1 when the table is missing or has no row for this feature and instance; the
     * primary key set in insertVersion allows at most one row per pair, so the first row is the
     * answer. SQL failures arrive as f.e.a.b.c1.a.
     */
    public static int getVersion(SQLiteDatabase database, int feature, String instanceUid) throws f.e.a.b.c1.a {
        try {
            // The existence check comes first because SQLite rejects a query on a table that does
            // not exist, which would otherwise surface as an error instead of -1.
            if (!tableExists(database, "ExoPlayerVersions")) {
                return -1;
            }
            Cursor cursor = database.query("ExoPlayerVersions", new String[]{"version"}, "feature = ? AND instance_uid = ?", new String[]{Integer.toString(feature), instanceUid}, null, null, null);
            try {
                if (cursor.getCount() == 0) {
                    cursor.close();
                    return -1;
                }
                cursor.moveToNext();
                int version = cursor.getInt(0);
                cursor.close();
                return version;
            } catch (Throwable th) {
                try {
                    throw th;
                } catch (Throwable th2) {
                    if (cursor != null) {
                        try {
                            cursor.close();
                        } catch (Throwable th3) {
                            th.addSuppressed(th3);
                        }
                    }
                    throw th2;
                }
            }
        } catch (SQLException e) {
            throw new f.e.a.b.c1.a(e);
        }
    }

    /**
     * Returns null when the first chunk or the format value does not match its constant, or when
     * the format maps to encoding 0; a block alignment that disagrees with channels and bit depth
     * throws m0.
     */
    public static f.e.a.b.f1.x.b readWavHeader(f.e.a.b.f1.d input) throws IOException, InterruptedException {
        Objects.requireNonNull(input);
        s scratch = new s(16);
        f.e.a.b.f1.x.c chunkHeader = f.e.a.b.f1.x.c.a(input, scratch);
        // A wrong first chunk returns null without logging; only the format mismatch below is
        // logged.
        if (chunkHeader.a != 1380533830) {
            return null;
        }
        byte[] data = scratch.a_4;
        int floatEncoding = 4;
        input.d(data, 0, 4, false);
        scratch.B(0);
        int riffFormat = scratch.e();
        if (riffFormat != 1463899717) {
            Log.e("WavHeaderReader", "Unsupported RIFF format: " + riffFormat);
            return null;
        }
        // Walks the chunks in order, passing each non-matching chunk's size b to input.a; the loop
        // ends only by a return or by a throw from the calls inside it.
        while (true) {
            chunkHeader = f.e.a.b.f1.x.c.a(input, scratch);
            if (chunkHeader.a == 1718449184) {
                // The chunk must declare at least the 16 bytes read next, which hold six fields:
                // two j() values, two i() values, then two more j() values.
                f.e.a.b.l1.g_2.g(chunkHeader.b >= 16L);
                input.d(scratch.a_4, 0, 16, false);
                scratch.B(0);
                int formatType = scratch.j();
                int channels = scratch.j();
                int sampleRate = scratch.i();
                int averageBytesPerSecond = scratch.i();
                int blockAlignment = scratch.j();
                int bitsPerSample = scratch.j();
                // Two channels of 16 bits give an expected alignment of 4; any other declared
                // value throws m0 rather than returning null.
                int expectedBlockAlignment = (channels * bitsPerSample) / 8;
                if (blockAlignment != expectedBlockAlignment) {
                    throw new m0("Expected block alignment: " + expectedBlockAlignment + "; got: " + blockAlignment);
                }
                int encoding;
                // Types 1 and 65534 take their encoding from b0.n(bitsPerSample), type 3 gives
                // floatEncoding only at 32 bits, types 6 and 7 get fixed values, and every other
                // type gets 0, which is rejected below.
                if (formatType != 1) {
                    if (formatType == 3) {
                        encoding = bitsPerSample != 32 ? 0 : floatEncoding;
                    } else if (formatType != 65534) {
                        if (formatType != 6) {
                            if (formatType != 7) {
                                encoding = 0;
                            } else {
                                encoding = 268435456;
                            }
                        } else {
                            encoding = 536870912;
                        }
                    } else {
                        encoding = b0.n(bitsPerSample);
                    }
                } else {
                    encoding = b0.n(bitsPerSample);
                }
                if (encoding != 0) {
                    // The part of the chunk after the 16 bytes already read is passed on; a chunk
                    // size of 18 leaves 2.
                    input.a((int) chunkHeader.b - 16, false);
                    return new f.e.a.b.f1.x.b(channels, sampleRate, averageBytesPerSecond, blockAlignment, bitsPerSample, encoding);
                }
                StringBuilder sb = new StringBuilder();
                sb.append("Unsupported WAV format: ");
                sb.append(bitsPerSample);
                sb.append(" bit/sample, type ");
                sb.append(formatType);
                Log.e("WavHeaderReader", sb.toString());
                return null;
            }
            input.a((int) chunkHeader.b, false);
        }
    }

    /**
     * With maxAttempts below 1 the function runs once and no redirect is followed. Otherwise every
     * result is cast to f.e.a.a.i.d.b, and its URL b, when present, becomes a new request that
     * keeps request.b and request.c.
     */
    public static <TInput, TResult, TException extends Throwable> TResult sendWithRedirects(int maxAttempts, TInput input, f.e.a.a.i.b<TInput, TResult, TException> function, f.e.a.a.j.s.a<TInput, TResult> strategy) throws TException {
        if (maxAttempts < 1) {
            return (TResult) function.a(input);
        }
        TResult result;
        do {
            result = (TResult) function.a(input);
            f.e.a.a.i.d.a request = (f.e.a.a.i.d.a) input;
            URL url = ((f.e.a.a.i.d.b) result).b;
            if (url != null) {
                FragmentHelper.logDebug("CctTransportBackend", "Following redirect to: %s", url);
                input = (TInput) new f.e.a.a.i.d.a(((f.e.a.a.i.d.b) result).b, request.b, request.c);
            } else {
                input = null;
            }
        } while (input != null && --maxAttempts >= 1);
        return result;
    }

    /**
     * Sums values until one is not 255, so reads of 255, 255 and 10 give 520; running out of data
     * partway through gives -1 instead of a partial sum.
     */
    public static int readLengthBytes(s data) {
        int current;
        int total = 0;
        do {
            if (data.a() == 0) {
                return -1;
            }
            current = data.q();
            total += current;
        } while (current == 255);
        return total;
    }

    /**
     * CREATE TABLE IF NOT EXISTS lets the first insert work on a fresh database, and
     * replaceOrThrow over the (feature, instance_uid) key overwrites an earlier version for the
     * same pair instead of adding a second row.
     */
    public static void insertVersion(SQLiteDatabase database, int feature, String instanceUid, int version) throws f.e.a.b.c1.a {
        try {
            database.execSQL("CREATE TABLE IF NOT EXISTS ExoPlayerVersions (feature INTEGER NOT NULL,instance_uid TEXT NOT NULL,version INTEGER NOT NULL,PRIMARY KEY (feature, instance_uid))");
            ContentValues contentValues = new ContentValues();
            contentValues.put("feature", Integer.valueOf(feature));
            contentValues.put("instance_uid", instanceUid);
            contentValues.put("version", Integer.valueOf(version));
            database.replaceOrThrow("ExoPlayerVersions", null, contentValues);
        } catch (SQLException e) {
            throw new f.e.a.b.c1.a(e);
        }
    }

    /**
     * Counts rows of SQLite's sqlite_master catalogue whose tbl_name matches, so any count above
     * zero means true.
     */
    public static boolean tableExists(SQLiteDatabase database, String tableName) {
        return DatabaseUtils.queryNumEntries(database, "sqlite_master", "tbl_name = ?", new String[]{tableName}) > 0;
    }

    /**
     * With quiet set, each failure returns false; without it, each throws m0 with a message naming
     * the check. Seven q() reads follow the length check: one type value and six signature values.
     */
    public static boolean verifyVorbisHeader(int headerType, s header, boolean quiet) throws m0 {
        if (header.a() < 7) {
            if (!quiet) {
                throw new m0(ViewHelpers.newStringBuilder("too short header: ").append(header.a()).toString());
            }
            return false;
        } else if (header.q() != headerType) {
            if (!quiet) {
                throw new m0(ViewHelpers.newStringBuilder("expected header type ").append(Integer.toHexString(headerType)).toString());
            }
            return false;
        } else if (header.q() == 118 && header.q() == 111 && header.q() == 114 && header.q() == 98 && header.q() == 105 && header.q() == 115) {
            return true;
        } else {
            if (!quiet) {
                throw new m0("expected characters 'vorbis'");
            }
            return false;
        }
    }
}
