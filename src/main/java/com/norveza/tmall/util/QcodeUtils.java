package com.norveza.tmall.util;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.nio.charset.Charset;

/**
 * 生成二维码图片。
 * 自带的小编码器：字节模式、纠错等级M、版本1到10（最多213字节）、固定掩码0。
 */
public class QcodeUtils {

    // 版本1..10、纠错等级M：每块纠错码字数与块数
    private static final int[] ECC_PER_BLOCK = {10, 16, 26, 18, 24, 16, 18, 22, 22, 26};
    private static final int[] NUM_BLOCKS = {1, 1, 1, 2, 2, 4, 4, 4, 5, 5};
    private static final int MAX_VERSION = 10;
    private static final int QUIET_ZONE = 4;

    /**
     * 把text编成width×height的二维码，内容太长时返回null
     */
    public static Bitmap createQRImage(String text, int width, int height) {
        boolean[][] modules = encode(text.getBytes(Charset.forName("UTF-8")));
        if (modules == null) {
            return null;
        }
        int size = modules.length;
        int total = size + QUIET_ZONE * 2;
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            int my = y * total / height - QUIET_ZONE;
            for (int x = 0; x < width; x++) {
                int mx = x * total / width - QUIET_ZONE;
                boolean dark = mx >= 0 && my >= 0 && mx < size && my < size && modules[my][mx];
                pixels[y * width + x] = dark ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * 返回模块矩阵 [行][列]，true为黑
     */
    static boolean[][] encode(byte[] data) {
        int version = 1;
        while (version <= MAX_VERSION && dataCapacityBits(version) < 4 + countBits(version) + data.length * 8) {
            version++;
        }
        if (version > MAX_VERSION) {
            return null;
        }
        byte[] codewords = addEccAndInterleave(version, dataCodewords(version, data));
        return new Matrix(version).build(codewords);
    }

    private static int countBits(int version) {
        return version < 10 ? 8 : 16;
    }

    // 模块区里可放数据的位数（除去功能图形）
    private static int rawDataModules(int version) {
        int result = (16 * version + 128) * version + 64;
        if (version >= 2) {
            int numAlign = version / 7 + 2;
            result -= (25 * numAlign - 10) * numAlign - 55;
            if (version >= 7) {
                result -= 36;
            }
        }
        return result;
    }

    private static int dataCodewordCount(int version) {
        return rawDataModules(version) / 8 - ECC_PER_BLOCK[version - 1] * NUM_BLOCKS[version - 1];
    }

    private static int dataCapacityBits(int version) {
        return dataCodewordCount(version) * 8;
    }

    // 模式指示、字符数、数据、结束符与填充
    private static byte[] dataCodewords(int version, byte[] data) {
        int capacity = dataCodewordCount(version);
        BitBuffer bb = new BitBuffer();
        bb.append(0x4, 4);
        bb.append(data.length, countBits(version));
        for (byte b : data) {
            bb.append(b & 0xff, 8);
        }
        bb.append(0, Math.min(4, capacity * 8 - bb.length));
        bb.append(0, (8 - bb.length % 8) % 8);
        for (int pad = 0xEC; bb.length < capacity * 8; pad ^= 0xEC ^ 0x11) {
            bb.append(pad, 8);
        }
        return bb.toBytes();
    }

    // 分块、计算每块的RS纠错码，再交错排列
    private static byte[] addEccAndInterleave(int version, byte[] data) {
        int numBlocks = NUM_BLOCKS[version - 1];
        int eccLen = ECC_PER_BLOCK[version - 1];
        int rawCodewords = rawDataModules(version) / 8;
        int numShortBlocks = numBlocks - rawCodewords % numBlocks;
        int shortBlockLen = rawCodewords / numBlocks;
        byte[] divisor = rsDivisor(eccLen);

        byte[][] blocks = new byte[numBlocks][];
        for (int i = 0, k = 0; i < numBlocks; i++) {
            int dataLen = shortBlockLen - eccLen + (i < numShortBlocks ? 0 : 1);
            byte[] block = new byte[shortBlockLen + 1];
            System.arraycopy(data, k, block, 0, dataLen);
            k += dataLen;
            byte[] ecc = rsRemainder(block, dataLen, divisor);
            // 短块在数据末尾留一个空位，交错时跳过
            System.arraycopy(ecc, 0, block, shortBlockLen + 1 - eccLen, eccLen);
            blocks[i] = block;
        }

        byte[] result = new byte[rawCodewords];
        int n = 0;
        for (int i = 0; i < shortBlockLen + 1; i++) {
            for (int j = 0; j < numBlocks; j++) {
                if (i != shortBlockLen - eccLen || j >= numShortBlocks) {
                    result[n++] = blocks[j][i];
                }
            }
        }
        return result;
    }

    // 生成多项式 (x - 2^0)(x - 2^1)...(x - 2^(degree-1)) 的系数（去掉首项1）
    private static byte[] rsDivisor(int degree) {
        byte[] result = new byte[degree];
        result[degree - 1] = 1;
        int root = 1;
        for (int i = 0; i < degree; i++) {
            for (int j = 0; j < degree; j++) {
                result[j] = (byte) gfMultiply(result[j] & 0xff, root);
                if (j + 1 < degree) {
                    result[j] ^= result[j + 1];
                }
            }
            root = gfMultiply(root, 0x02);
        }
        return result;
    }

    private static byte[] rsRemainder(byte[] data, int len, byte[] divisor) {
        byte[] result = new byte[divisor.length];
        for (int i = 0; i < len; i++) {
            int factor = (data[i] ^ result[0]) & 0xff;
            System.arraycopy(result, 1, result, 0, result.length - 1);
            result[result.length - 1] = 0;
            for (int j = 0; j < result.length; j++) {
                result[j] ^= (byte) gfMultiply(divisor[j] & 0xff, factor);
            }
        }
        return result;
    }

    // GF(2^8) 乘法，模多项式 0x11D
    private static int gfMultiply(int x, int y) {
        int z = 0;
        for (int i = 7; i >= 0; i--) {
            z = (z << 1) ^ ((z >>> 7) * 0x11D);
            z ^= ((y >>> i) & 1) * x;
        }
        return z & 0xff;
    }

    private static class BitBuffer {
        private byte[] bytes = new byte[64];
        int length;

        void append(int value, int count) {
            for (int i = count - 1; i >= 0; i--) {
                if (length / 8 >= bytes.length) {
                    byte[] bigger = new byte[bytes.length * 2];
                    System.arraycopy(bytes, 0, bigger, 0, bytes.length);
                    bytes = bigger;
                }
                if (((value >>> i) & 1) != 0) {
                    bytes[length / 8] |= (byte) (0x80 >>> (length % 8));
                }
                length++;
            }
        }

        byte[] toBytes() {
            byte[] result = new byte[length / 8];
            System.arraycopy(bytes, 0, result, 0, result.length);
            return result;
        }
    }

    private static class Matrix {
        private final int version;
        private final int size;
        private final boolean[][] modules;
        private final boolean[][] isFunction;

        Matrix(int version) {
            this.version = version;
            this.size = version * 4 + 17;
            this.modules = new boolean[size][size];
            this.isFunction = new boolean[size][size];
        }

        boolean[][] build(byte[] codewords) {
            drawFunctionPatterns();
            drawCodewords(codewords);
            applyMask0();
            drawFormatBits();
            return modules;
        }

        private void set(int x, int y, boolean dark) {
            modules[y][x] = dark;
            isFunction[y][x] = true;
        }

        private void drawFunctionPatterns() {
            for (int i = 0; i < size; i++) {
                set(6, i, i % 2 == 0);
                set(i, 6, i % 2 == 0);
            }
            drawFinder(3, 3);
            drawFinder(size - 4, 3);
            drawFinder(3, size - 4);

            int[] align = alignmentPositions();
            int n = align.length;
            for (int i = 0; i < n; i++) {
                for (int j = 0; j < n; j++) {
                    boolean nearFinder = (i == 0 && j == 0) || (i == 0 && j == n - 1) || (i == n - 1 && j == 0);
                    if (!nearFinder) {
                        drawAlignment(align[i], align[j]);
                    }
                }
            }
            // 先占住格式信息的位置，掩码之后再写入
            drawFormatBits();
            drawVersion();
        }

        private void drawFinder(int cx, int cy) {
            for (int dy = -4; dy <= 4; dy++) {
                for (int dx = -4; dx <= 4; dx++) {
                    int dist = Math.max(Math.abs(dx), Math.abs(dy));
                    int x = cx + dx;
                    int y = cy + dy;
                    if (x >= 0 && x < size && y >= 0 && y < size) {
                        set(x, y, dist != 2 && dist != 4);
                    }
                }
            }
        }

        private void drawAlignment(int cx, int cy) {
            for (int dy = -2; dy <= 2; dy++) {
                for (int dx = -2; dx <= 2; dx++) {
                    set(cx + dx, cy + dy, Math.max(Math.abs(dx), Math.abs(dy)) != 1);
                }
            }
        }

        private int[] alignmentPositions() {
            if (version == 1) {
                return new int[0];
            }
            int numAlign = version / 7 + 2;
            int step = (version * 4 + numAlign * 2 + 1) / (numAlign * 2 - 2) * 2;
            int[] result = new int[numAlign];
            result[0] = 6;
            for (int i = numAlign - 1, pos = size - 7; i >= 1; i--, pos -= step) {
                result[i] = pos;
            }
            return result;
        }

        // 纠错等级M的格式位为00，掩码0
        private void drawFormatBits() {
            int data = 0;
            int rem = data;
            for (int i = 0; i < 10; i++) {
                rem = (rem << 1) ^ ((rem >>> 9) * 0x537);
            }
            int bits = (data << 10 | rem) ^ 0x5412;

            for (int i = 0; i <= 5; i++) {
                set(8, i, bit(bits, i));
            }
            set(8, 7, bit(bits, 6));
            set(8, 8, bit(bits, 7));
            set(7, 8, bit(bits, 8));
            for (int i = 9; i < 15; i++) {
                set(14 - i, 8, bit(bits, i));
            }
            for (int i = 0; i < 8; i++) {
                set(size - 1 - i, 8, bit(bits, i));
            }
            for (int i = 8; i < 15; i++) {
                set(8, size - 15 + i, bit(bits, i));
            }
            set(8, size - 8, true);
        }

        private void drawVersion() {
            if (version < 7) {
                return;
            }
            int rem = version;
            for (int i = 0; i < 12; i++) {
                rem = (rem << 1) ^ ((rem >>> 11) * 0x1F25);
            }
            int bits = version << 12 | rem;
            for (int i = 0; i < 18; i++) {
                boolean b = bit(bits, i);
                int a = size - 11 + i % 3;
                int c = i / 3;
                set(a, c, b);
                set(c, a, b);
            }
        }

        // 从右下角起两列一组、上下折返放置数据位
        private void drawCodewords(byte[] data) {
            int i = 0;
            for (int right = size - 1; right >= 1; right -= 2) {
                if (right == 6) {
                    right = 5;
                }
                for (int vert = 0; vert < size; vert++) {
                    for (int j = 0; j < 2; j++) {
                        int x = right - j;
                        boolean upward = ((right + 1) & 2) == 0;
                        int y = upward ? size - 1 - vert : vert;
                        if (!isFunction[y][x] && i < data.length * 8) {
                            modules[y][x] = bit(data[i >>> 3], 7 - (i & 7));
                            i++;
                        }
                    }
                }
            }
        }

        private void applyMask0() {
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    if (!isFunction[y][x] && (x + y) % 2 == 0) {
                        modules[y][x] = !modules[y][x];
                    }
                }
            }
        }

        private static boolean bit(int x, int i) {
            return ((x >>> i) & 1) != 0;
        }
    }
}
