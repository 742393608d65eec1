// Stand-in for SVGAPlayer (com.opensource.svgaplayer.SVGAVideoEntity), which is published on JitPack
// only: what a parsed SVGA file says about its movie (view box, frame rate, frame count). The sprites
// are not kept, as the stand-in renders nothing.
package com.opensource.svgaplayer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class SVGAVideoEntity {

    /** The movie's view box. */
    public static class VideoSize {
        private final double width;
        private final double height;

        VideoSize(double width, double height) {
            this.width = width;
            this.height = height;
        }

        public double getWidth() {
            return width;
        }

        public double getHeight() {
            return height;
        }
    }

    private final VideoSize videoSize;
    final int fps;
    final int frames;

    private SVGAVideoEntity(double width, double height, int fps, int frames) {
        this.videoSize = new VideoSize(width, height);
        this.fps = fps;
        this.frames = frames;
    }

    public VideoSize getVideoSize() {
        return videoSize;
    }

    /**
     * Reads an SVGA file: a zip holding movie.spec (JSON, format 1.x) or movie.binary, or a
     * zlib-deflated protobuf MovieEntity (format 2.x).
     */
    static SVGAVideoEntity parse(byte[] data) throws IOException {
        // Like SVGAParser, this tells a zip by its four opening bytes; anything else is taken as a
        // deflated MovieEntity.
        if (data.length > 4 && data[0] == 'P' && data[1] == 'K' && data[2] == 3 && data[3] == 4) {
            try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(data))) {
                // Returns on whichever of movie.spec or movie.binary the zip lists first, while
                // SVGAParser unpacks the whole zip and reads movie.binary whenever it is present,
                // falling back to movie.spec only without it.
                for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                    String name = entry.getName();
                    if (name.endsWith("movie.spec")) return fromSpec(readAll(zip));
                    if (name.endsWith("movie.binary")) return fromProtobuf(readAll(zip));
                }
            }
            throw new IOException("SVGA zip without movie.spec or movie.binary");
        }
        return fromProtobuf(inflate(data));
    }

    private static SVGAVideoEntity fromSpec(byte[] spec) throws IOException {
        JSONObject root = JSON.parseObject(new String(spec, StandardCharsets.UTF_8));
        JSONObject movie = root == null ? null : root.getJSONObject("movie");
        if (movie == null) throw new IOException("movie.spec without movie");
        JSONObject viewBox = movie.getJSONObject("viewBox");
        double width = viewBox == null ? 0 : viewBox.getDoubleValue("width");
        double height = viewBox == null ? 0 : viewBox.getDoubleValue("height");
        // Only the movie block is read: the spec's images map, which the library's entity loads,
        // is ignored here, as are the image files packed in the zip.
        return new SVGAVideoEntity(width, height, movie.getIntValue("fps"), movie.getIntValue("frames"));
    }

    /** MovieEntity: field 2 is MovieParams {1 float viewBoxWidth, 2 float viewBoxHeight, 3 int32 fps, 4 int32 frames}. */
    private static SVGAVideoEntity fromProtobuf(byte[] movie) throws IOException {
        ProtoReader reader = new ProtoReader(movie, 0, movie.length);
        while (reader.hasMore()) {
            int tag = (int) reader.varint();
            if (tag >>> 3 == 2 && (tag & 7) == 2) {
                int length = (int) reader.varint();
                ProtoReader params = new ProtoReader(movie, reader.position, reader.position + length);
                float width = 0, height = 0;
                int fps = 0, frames = 0;
                while (params.hasMore()) {
                    int paramTag = (int) params.varint();
                    switch (paramTag) {
                        case (1 << 3) | 5: width = Float.intBitsToFloat(params.fixed32()); break;
                        case (2 << 3) | 5: height = Float.intBitsToFloat(params.fixed32()); break;
                        case (3 << 3): fps = (int) params.varint(); break;
                        case (4 << 3): frames = (int) params.varint(); break;
                        default: params.skip(paramTag & 7); break;
                    }
                }
                // Stops at the first params field, so the images and audios that the library's
                // entity also takes from the same MovieEntity are never read.
                return new SVGAVideoEntity(width, height, fps, frames);
            }
            reader.skip(tag & 7);
        }
        throw new IOException("SVGA movie without params");
    }

    private static byte[] inflate(byte[] data) throws IOException {
        Inflater inflater = new Inflater();
        inflater.setInput(data);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        try {
            while (!inflater.finished()) {
                int count = inflater.inflate(buffer);
                if (count == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                    throw new IOException("not an SVGA file");
                }
                out.write(buffer, 0, count);
            }
        } catch (DataFormatException e) {
            throw new IOException("not an SVGA file", e);
        } finally {
            inflater.end();
        }
        return out.toByteArray();
    }

    static byte[] readAll(java.io.InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int count; (count = in.read(buffer)) != -1; ) out.write(buffer, 0, count);
        return out.toByteArray();
    }

    /** Minimal protobuf wire-format reader. */
    private static final class ProtoReader {
        private final byte[] data;
        private final int end;
        int position;

        ProtoReader(byte[] data, int start, int end) throws IOException {
            if (start < 0 || end > data.length || start > end) throw new IOException("truncated SVGA data");
            this.data = data;
            this.position = start;
            this.end = end;
        }

        boolean hasMore() {
            return position < end;
        }

        long varint() throws IOException {
            long value = 0;
            for (int shift = 0; shift < 64; shift += 7) {
                if (position >= end) throw new IOException("truncated SVGA data");
                byte b = data[position++];
                value |= (long) (b & 0x7f) << shift;
                if ((b & 0x80) == 0) return value;
            }
            throw new IOException("bad varint in SVGA data");
        }

        int fixed32() throws IOException {
            if (position + 4 > end) throw new IOException("truncated SVGA data");
            int value = (data[position] & 0xff) | (data[position + 1] & 0xff) << 8
                    | (data[position + 2] & 0xff) << 16 | (data[position + 3] & 0xff) << 24;
            position += 4;
            return value;
        }

        void skip(int wireType) throws IOException {
            switch (wireType) {
                case 0: varint(); break;
                case 1: position += 8; break;
                case 2:
                    int length = (int) varint();
                    position += length;
                    break;
                case 5: position += 4; break;
                default: throw new IOException("bad wire type in SVGA data");
            }
            if (position > end) throw new IOException("truncated SVGA data");
        }
    }
}
