package server;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Part of the replacement server: the content of a seeded file of an image, PDF, audio or video type,
 * written here byte by byte, as small as opens and padded to the file's seeded size: a plain one-colour
 * PNG, a one-page PDF, a second of silent WAV, and a one-frame MP4 (H.264, one 64x64 picture of
 * uncompressed I_PCM macroblocks). Null for any other type.
 */
final class Media {

    private static final int SIZE = 64; // the picture's width and height, in pixels

    private Media() {
    }

    static byte[] content(String name, int size) {
        String type = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        switch (type) {
            case "png":
                return png(size);
            case "pdf":
                return pdf(size);
            case "wav":
                return wav(size);
            case "mp4":
                return mp4(size);
            default:
                return null;
        }
    }

    /** A plain blue PNG; a comment chunk before its end fills it to the size. */
    private static byte[] png(int size) {
        byte[] rows = new byte[SIZE * (1 + 3 * SIZE)];
        for (int y = 0; y < SIZE; y++) {
            for (int x = 0; x < SIZE; x++) { // each row starts with its filter byte, 0
                int at = y * (1 + 3 * SIZE) + 1 + 3 * x;
                rows[at] = 0x30;
                rows[at + 1] = 0x60;
                rows[at + 2] = (byte) 0xC0;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(rows);
        deflater.finish();
        byte[] buffer = new byte[rows.length + 64];
        byte[] idat = Arrays.copyOf(buffer, deflater.deflate(buffer));
        deflater.end();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        chunk(out, "IHDR", join(u32(SIZE), u32(SIZE), new byte[] {8, 2, 0, 0, 0}));
        chunk(out, "IDAT", idat);
        int pad = size - out.size() - 24; // the comment chunk's and the end chunk's 12 bytes each
        if (pad >= 8) {
            byte[] text = new byte[pad];
            Arrays.fill(text, (byte) ' ');
            System.arraycopy("Comment\0".getBytes(StandardCharsets.ISO_8859_1), 0, text, 0, 8);
            chunk(out, "tEXt", text);
        }
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] name = type.getBytes(StandardCharsets.ISO_8859_1);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        out.writeBytes(u32(data.length));
        out.writeBytes(name);
        out.writeBytes(data);
        out.writeBytes(u32((int) crc.getValue()));
    }

    /** A one-page PDF with one line of text; a comment after its header fills it to the size. */
    private static byte[] pdf(int size) {
        String stream = "BT /F1 18 Tf 20 100 Td (Document) Tj ET";
        String[] objects = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 200 200] /Contents 4 0 R"
                    + " /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
        };
        String head = "%PDF-1.4\n";
        String pdf = "";
        int fill = 0;
        for (int pass = 0; pass < 4 && pdf.length() != size; pass++) { // the comment grows until the size is met
            fill = Math.max(0, fill + size - pdf.length());
            String comment = pass == 0 ? "" : "%" + " ".repeat(Math.max(0, fill - 2)) + "\n";
            StringBuilder body = new StringBuilder(head).append(comment);
            int[] offsets = new int[objects.length];
            for (int i = 0; i < objects.length; i++) {
                offsets[i] = body.length();
                body.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
            }
            int xref = body.length();
            body.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
            for (int offset : offsets) {
                body.append(String.format("%010d 00000 n \n", offset));
            }
            body.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                    .append(xref).append("\n%%EOF\n");
            fill = comment.length();
            pdf = body.toString();
        }
        return pdf.getBytes(StandardCharsets.ISO_8859_1);
    }

    /** Silent 8 kHz 16-bit mono PCM, as many samples as fill the size (at least a second's). */
    private static byte[] wav(int size) {
        int data = Math.max(16000, size - 44) & ~1;
        byte[] header = join("RIFF".getBytes(StandardCharsets.ISO_8859_1), le32(36 + data),
                "WAVEfmt ".getBytes(StandardCharsets.ISO_8859_1), le32(16), new byte[] {1, 0, 1, 0},
                le32(8000), le32(16000), new byte[] {2, 0, 16, 0}, "data".getBytes(StandardCharsets.ISO_8859_1), le32(data));
        return Arrays.copyOf(header, 44 + data); // the samples: zeros
    }

    /** An MP4 of one video track that holds one second-long frame; a free box after its data fills it to the size. */
    private static byte[] mp4(int size) {
        byte[] sps = nal(0x67, sps());
        byte[] pps = nal(0x68, pps());
        byte[] frame = nal(0x65, idrSlice());
        byte[] sample = join(u32(frame.length), frame);
        byte[] avcC = box("avcC", join(new byte[] {1, 66, (byte) 0xC0, 10, (byte) 0xFF, (byte) 0xE1}, u16(sps.length), sps,
                new byte[] {1}, u16(pps.length), pps));
        byte[] avc1 = box("avc1", join(new byte[6], u16(1), new byte[16], u16(SIZE), u16(SIZE), u32(0x00480000),
                u32(0x00480000), u32(0), u16(1), new byte[32], u16(0x18), u16(0xFFFF), avcC));
        byte[] ftyp = box("ftyp", join(ascii("isom"), u32(512), ascii("isomiso2avc1mp41")));
        byte[] moov = null;
        for (int pass = 0; pass < 2; pass++) { // the chunk offset is known once the moov's length is
            int offset = ftyp.length + (moov == null ? 0 : moov.length) + 8;
            byte[] stbl = box("stbl", join(
                    full("stsd", 0, join(u32(1), avc1)),
                    full("stts", 0, join(u32(1), u32(1), u32(1000))),
                    full("stss", 0, join(u32(1), u32(1))),
                    full("stsc", 0, join(u32(1), u32(1), u32(1), u32(1))),
                    full("stsz", 0, join(u32(0), u32(1), u32(sample.length))),
                    full("stco", 0, join(u32(1), u32(offset)))));
            byte[] minf = box("minf", join(full("vmhd", 1, new byte[8]),
                    box("dinf", full("dref", 0, join(u32(1), full("url ", 1, new byte[0])))), stbl));
            byte[] mdia = box("mdia", join(
                    full("mdhd", 0, join(u32(0), u32(0), u32(1000), u32(1000), u16(0x55C4), u16(0))),
                    full("hdlr", 0, join(u32(0), ascii("vide"), new byte[12], ascii("VideoHandler\0"))), minf));
            byte[] tkhd = full("tkhd", 3, join(u32(0), u32(0), u32(1), u32(0), u32(1000), new byte[8], u16(0), u16(0),
                    u16(0), u16(0), matrix(), u32(SIZE << 16), u32(SIZE << 16)));
            byte[] mvhd = full("mvhd", 0, join(u32(0), u32(0), u32(1000), u32(1000), u32(0x00010000), u16(0x0100),
                    new byte[10], matrix(), new byte[24], u32(2)));
            moov = box("moov", join(mvhd, box("trak", join(tkhd, mdia))));
        }
        byte[] mdat = box("mdat", sample);
        int pad = Math.max(8, size - ftyp.length - moov.length - mdat.length);
        return join(ftyp, moov, mdat, box("free", new byte[pad - 8]));
    }

    /** Baseline profile, level 1.0, 4x4 macroblocks, picture order type 2, no VUI. */
    private static byte[] sps() {
        Bits b = new Bits();
        b.u(8, 66).u(8, 0xC0).u(8, 10).ue(0).ue(0).ue(2).ue(1).u(1, 0).ue(SIZE / 16 - 1).ue(SIZE / 16 - 1)
                .u(1, 1).u(1, 1).u(1, 0).u(1, 0);
        return b.trailing();
    }

    /** CAVLC, one slice group, deblocking control present. */
    private static byte[] pps() {
        Bits b = new Bits();
        b.ue(0).ue(0).u(1, 0).u(1, 0).ue(0).ue(0).ue(0).u(1, 0).u(2, 0).se(0).se(0).se(0).u(1, 1).u(1, 0).u(1, 0);
        return b.trailing();
    }

    /** One I slice of I_PCM macroblocks: each carries its 256 luma and 128 chroma samples as they are. */
    private static byte[] idrSlice() {
        Bits b = new Bits();
        b.ue(0).ue(7).ue(0).u(4, 0).ue(0).u(1, 0).u(1, 0).se(0).ue(1);
        for (int mb = 0; mb < (SIZE / 16) * (SIZE / 16); mb++) {
            b.ue(25).align();
            for (int i = 0; i < 384; i++) {
                b.u(8, i < 256 ? 0x51 : i < 320 ? 0xB4 : 0x5A); // Y, Cb, Cr of a plain blue
            }
        }
        return b.trailing();
    }

    /** A NAL unit: its header byte and its payload with the emulation prevention bytes. */
    private static byte[] nal(int header, byte[] rbsp) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(header);
        int zeros = 0;
        for (byte value : rbsp) {
            if (zeros == 2 && (value & 0xFF) <= 3) {
                out.write(3);
                zeros = 0;
            }
            out.write(value);
            zeros = value == 0 ? zeros + 1 : 0;
        }
        return out.toByteArray();
    }

    /** An H.264 bit string: fixed-length fields and exp-Golomb codes, most significant bit first. */
    private static final class Bits {
        private final ByteArrayOutputStream out = new ByteArrayOutputStream();
        private int current;
        private int count;

        Bits u(int n, int value) {
            for (int i = n - 1; i >= 0; i--) {
                current = (current << 1) | ((value >> i) & 1);
                if (++count == 8) {
                    out.write(current);
                    current = 0;
                    count = 0;
                }
            }
            return this;
        }

        Bits ue(int value) {
            int length = 32 - Integer.numberOfLeadingZeros(value + 1);
            return u(length - 1, 0).u(length, value + 1);
        }

        Bits se(int value) {
            return ue(value <= 0 ? -2 * value : 2 * value - 1);
        }

        Bits align() {
            while (count != 0) {
                u(1, 0);
            }
            return this;
        }

        /** The stop bit and the zero bits that end the byte. */
        byte[] trailing() {
            u(1, 1).align();
            return out.toByteArray();
        }
    }

    private static byte[] box(String type, byte[] payload) {
        return join(u32(8 + payload.length), ascii(type), payload);
    }

    private static byte[] full(String type, int flags, byte[] payload) {
        return box(type, join(u32(flags), payload)); // version 0
    }

    private static byte[] matrix() {
        return join(u32(0x00010000), u32(0), u32(0), u32(0), u32(0x00010000), u32(0), u32(0), u32(0), u32(0x40000000));
    }

    private static byte[] ascii(String s) {
        return s.getBytes(StandardCharsets.ISO_8859_1);
    }

    private static byte[] u16(int v) {
        return new byte[] {(byte) (v >> 8), (byte) v};
    }

    private static byte[] u32(int v) {
        return new byte[] {(byte) (v >> 24), (byte) (v >> 16), (byte) (v >> 8), (byte) v};
    }

    private static byte[] le32(int v) {
        return new byte[] {(byte) v, (byte) (v >> 8), (byte) (v >> 16), (byte) (v >> 24)};
    }

    private static byte[] join(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            out.writeBytes(part);
        }
        return out.toByteArray();
    }
}
