// Stands in for SVGAPlayer-Android's SVGAVideoEntity (com.opensource.svgaplayer, github.com/svga/SVGAPlayer-Android),
// which no registry serves: reads of an SVGA file only what a still needs, its view box, frame rate and frame count
// (MovieParams) and its first embedded image. Both formats: 2.x (zlib-deflated protobuf MovieEntity) and 1.x (zip of
// movie.spec JSON or movie.binary, plus PNG images).
package com.opensource.svgaplayer;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.InflaterInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import org.json.JSONObject;

public class SVGAVideoEntity {

    private boolean mAntiAlias = true;
    float videoWidth, videoHeight;
    int fps = 20;
    int frames;
    Bitmap still;

    SVGAVideoEntity(byte[] data) throws IOException {
        if (data.length > 4 && data[0] == 'P' && data[1] == 'K' && data[2] == 3 && data[3] == 4) {
            readZip(data);
        } else {
            readMovie(readAll(new InflaterInputStream(new ByteArrayInputStream(data))));
        }
    }

    public boolean isAntiAlias() {
        return mAntiAlias;
    }

    public void setAntiAlias(boolean antiAlias) {
        mAntiAlias = antiAlias;
    }

    /** One loop, in milliseconds. */
    long durationMillis() {
        return fps <= 0 ? 0 : frames * 1000L / fps;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private void readZip(byte[] data) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(data))) {
            for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                String name = entry.getName();
                byte[] bytes = readAll(zip);
                if (name.endsWith("movie.binary")) {
                    readMovie(bytes);
                } else if (name.endsWith("movie.spec")) {
                    try {
                        JSONObject movie = new JSONObject(new String(bytes, "UTF-8")).getJSONObject("movie");
                        JSONObject viewBox = movie.optJSONObject("viewBox");
                        if (viewBox != null) {
                            videoWidth = (float) viewBox.optDouble("width", 0);
                            videoHeight = (float) viewBox.optDouble("height", 0);
                        }
                        fps = movie.optInt("fps", fps);
                        frames = movie.optInt("frames", frames);
                    } catch (Exception e) {
                        throw new IOException("bad movie.spec", e);
                    }
                } else if (still == null && name.endsWith(".png")) {
                    still = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                }
            }
        }
    }

    /** MovieEntity: 2 = params {1 viewBoxWidth, 2 viewBoxHeight, 3 fps, 4 frames}, 3 = images map {1 key, 2 png}. */
    private void readMovie(byte[] movie) throws IOException {
        Proto entity = new Proto(movie, 0, movie.length);
        while (entity.next()) {
            if (entity.field == 2 && entity.wireType == 2) {
                Proto params = entity.message();
                while (params.next()) {
                    if (params.field == 1 && params.wireType == 5) videoWidth = Float.intBitsToFloat((int) params.value);
                    if (params.field == 2 && params.wireType == 5) videoHeight = Float.intBitsToFloat((int) params.value);
                    if (params.field == 3 && params.wireType == 0) fps = (int) params.value;
                    if (params.field == 4 && params.wireType == 0) frames = (int) params.value;
                }
            } else if (entity.field == 3 && entity.wireType == 2 && still == null) {
                Proto image = entity.message();
                while (image.next()) {
                    if (image.field == 2 && image.wireType == 2) {
                        // Only the first image entry's bytes become the still, and the still ==
                        // null check skips every later entry. The library instead decodes every
                        // image into a map by key for its sprites to draw.
                        still = BitmapFactory.decodeByteArray(image.data, image.start, image.length);
                    }
                }
            }
        }
    }

    /** Walks the fields of one protobuf message. */
    private static final class Proto {
        final byte[] data;
        int pos;
        final int end;
        int field, wireType, start, length;
        long value;

        Proto(byte[] data, int start, int end) {
            this.data = data;
            this.pos = start;
            this.end = end;
        }

        boolean next() throws IOException {
            if (pos >= end) {
                return false;
            }
            long key = varint();
            field = (int) (key >>> 3);
            wireType = (int) (key & 7);
            switch (wireType) {
                case 0: value = varint(); break;
                case 1: value = fixed(8); break;
                case 5: value = fixed(4); break;
                case 2:
                    length = (int) varint();
                    start = pos;
                    pos += length;
                    break;
                default: throw new IOException("unsupported protobuf wire type " + wireType);
            }
            if (pos > end) {
                throw new IOException("truncated SVGA movie");
            }
            return true;
        }

        Proto message() {
            return new Proto(data, start, start + length);
        }

        private long varint() throws IOException {
            long result = 0;
            for (int shift = 0; shift < 64; shift += 7) {
                if (pos >= end) throw new IOException("truncated SVGA movie");
                byte b = data[pos++];
                result |= (long) (b & 0x7f) << shift;
                if ((b & 0x80) == 0) return result;
            }
            throw new IOException("bad varint");
        }

        private long fixed(int bytes) throws IOException {
            if (pos + bytes > end) throw new IOException("truncated SVGA movie");
            long result = 0;
            for (int i = 0; i < bytes; i++) {
                result |= (long) (data[pos++] & 0xff) << (8 * i);
            }
            return result;
        }
    }
}
