/*
 * Computes a single-block SHA-1-style digest over exactly 64 bytes and uses it to sign lock
 * authentication data. A public HashSha1 converts its input to an int array of byte values. The
 * private HashSha1 packs these into 16 big-endian words in m, and proChunk expands them into w and
 * runs 80 rounds over registers A to E. The registers are then written low byte first into cMac.
 * All of m, w, wTemp, A to E and cMac are instance fields, so each call overwrites the previous
 * result, and one instance must not hash on two threads at once.
 */
package com.cydetia.view.ncgjsd.bthbike;

import java.security.SecureRandom;

public class VerificationSha1 {
    /* 鉴权种子（56字节），需填入实际值 */
    public static final byte[] SEED = new byte[56];
    /**
     * Scratch sum for one round of proChunk's main loop; it is meaningful only inside that loop.
     */
    private int wTemp;
    private int A,  B,  C,  D,  E;        /* 消息摘要初始化结果HO-H4*/
    /**
     * Message schedule: the first 16 words are copied from m, and proChunk derives the other 64.
     */
    private int w[] = new int[80];
    /**
     * The 16 big-endian words of the current 64-byte block, filled by shaByteToWord.
     */
    private int[] m = new int[16];
    /**
     * HashSha1(byte[]) returns this same array, so a caller holding it sees it change on the next
     * hash.
     */
    private byte[] cMac = new byte[20];   /* 摘要结果*/

    /* 下面是常数*/
    private static final int KT1 = 0x5A827999;
    /**
     * KT1 to KT4 are the additive constants for rounds 0–19, 20–39, 40–59 and 60–79 of proChunk's
     * main loop.
     */
    private static final int KT2 = 0x6ED9EBA1;
    private static final int KT3 = 0x8F1BBCDC;
    private static final int KT4 = 0xCA62C1D6;

    /*************************************************************************************/
    /*  算法分别初始化线程块中的前16个字  */
    /*************************************************************************************/
    private void shaByteToWord(int[] strbyte, int length) {

        // Packs four consecutive values into each word, with the first value in the top 8 bits.
        // For example, 0x12, 0x34, 0x56, 0x78 give 0x12345678. With length 16 it reads indexes 0
        // to 63, so shorter input throws ArrayIndexOutOfBoundsException and anything past 63 is
        // ignored. Each value must be 0–255, or it spills into the neighbouring byte.
        for ( int i = 0; i < length; i++ ) {
            m[i] = 0x0;
            for (int j = 0; j < 4 ; j++) {
                m[i] <<= 8;
                m[i] |= strbyte[i * 4 + j];
            }
        }
    }

    /*************************************************************************************/
    /* 函数说明: 把 w[80] 清空                                                           */
    /*  顺便说明: w[80] : After stuffing (填充), 这个16个32位的字就进入了80个字的处理序列 */
    /*************************************************************************************/
    private void shaClearW()
    {
        for ( int j = 0; j < 80; j++ ) {
            w[j] = 0x0;
        }
    }

    /*************************************************************************************/
    /* 函数说明: 字 Parsing 构造工具:把 m[16] 的分块数据拷贝到 w[80] 中的前 16 个字中     */
    /*  输入    : 全局变量 m[16] 开始的 16 个32位字                                      */
    /*  输出    : 全局变量 w[80] 前 16个32位字                                           */
    /*  顺便说明: 前 16 个字的填充 : After stuffing                                       */
    /*************************************************************************************/
    private void CopyM2W()
    {
        for (int j = 0; j < 16 ; j++) {
            w[j] = m[j];
        }
    }

    /*************************************************************************************/
    /*  函数说明: 处理线程块中的字的逻辑处理过程                                         */
    /*  输入    : none                                                                   */
    /*  输出    : none                                                                   */
    /*  顺便说明: 字 parsing 构造: 利用前面 16 个字来产生其他的 64 个字                    */
    /*************************************************************************************/
    private void proChunk()
    {
        int j;
        shaClearW();
        CopyM2W();

        /* 由前面的 16 个 32位的字扩展到 80 个*/
        for (j = 16; j < 80; j++ ){
            // Each new word is the XOR of the words 3, 8, 14 and 16 places back, rotated left by
            // 1. This needs w[0..15] set first, which is why CopyM2W runs before this loop.
            w[j] = w[j-3] ^ w[j-8] ;
            w[j] = w[j] ^ w[j-14];
            w[j] = w[j] ^ w[j-16];
            w[j] = sLeft( w[j], 1 );
        }

        // The registers restart from the SHA-1 initial values on every call, so no state carries
        // between hashes.
        A = (int) 0x67452301;
        B = (int) 0xEFCDAB89;
        C = (int) 0x98BADCFE;
        D = (int) 0x10325476;
        E = (int) 0xC3D2E1F0;

        /*************************************************************************************/
        /* 函数说明: 字处理的主循环, 1: round a = b, b = c, c = d, d = e, e = a              */
        /*************************************************************************************/
        for (j = 0; j < 80; j++ ) {
            // Each round computes temp = rotl(A,5) + E + w[j] + f(B,C,D) + K. f is ch for rounds
            // 0–19, parity for 20–39 and 60–79, and maj for 40–59. Int addition wraps modulo 2^32.
            wTemp = sLeft(A, 5);
            wTemp = wTemp + E;
            wTemp = wTemp + w[j];
            if ( j <= 19 ) {
                wTemp = wTemp + (ch( B, C, D) + KT1);
            } else if ( j <= 39 ) {
                wTemp = wTemp + (parity( B, C, D) + KT2);
            }else if ( j <= 59 ) {
                wTemp = wTemp + (maj( B, C, D) + KT3);
            }else if ( j <= 79 ) {
                wTemp = wTemp + (parity( B, C, D) + KT4);
            }
            // Shifts the registers down one place, rotating B by 30 as it moves into C. The order
            // matters because each assignment reads a register before it is overwritten.
            E = D;
            D = C;
            C = sLeft( B, 30);
            B = A;
            A = wTemp;
        }
    }

    /*************************************************************************************/
    /*  函数名称:	printHexString      */
    /*  功能描述: 打印/输出 20个字节的 sha1结果		                                   */
    /*************************************************************************************/
    private String printHexString(byte[] b) {
        // Gives two lowercase hex digits per byte with no separator, so {0x0A, 0xFF} gives "0aff"
        // and a 20-byte digest gives 40 characters.
        String hex = "";
        for (int i=0; i < b.length; i++) {
            String strHex = Integer.toHexString(b[i]&0xFF);	/* 只留后8 位*/
            if ( strHex.length() == 1 ) {
                strHex = "0" + strHex;	/* 不足 2位,左边加0*/
            }
            hex += strHex;
        }
        return hex;
    }

    /*************************************************************************************/
    /* 函数说明: 对 64 字节数据做单块处理, 结果按字的低字节在前写入 cMac                  */
    /*  输入    : 待处理的数据, 每个元素为一个字节                                        */
    /*  输出    : none                                                                   */
    /*************************************************************************************/
    private void HashSha1(int[] strbyte)
    {
        int j;

        /* Process remainder */
        shaByteToWord(strbyte, 16 );
        // Only one 64-byte block is processed, and no padding or length is appended, so the input
        // must hold at least 64 values.
        proChunk();

        /* Output hash */
        for (j=0; j<4; j++){
            // Writes E, D, C, B and A into slots 0–3, 4–7, 8–11, 12–15 and 16–19, lowest byte
            // first. For example, A = 0x11223344 yields cMac[16..19] = 44 33 22 11. The unsigned
            // shifts consume the registers.
            cMac[j] =  (byte) (( E & 0x000000ff));
            E = ( E >>> 8 );
            cMac[ j+4 ] =  (byte) (( D & 0x000000ff));
            D = ( D >>> 8 );
            cMac[ j+8 ] =  (byte) (( C & 0x000000ff));
            C = ( C  >>> 8 );
            cMac[ j+12 ] =  (byte) (( B & 0x000000ff));
            B = ( B  >>> 8 );
            cMac[ j+16 ] =  (byte) (( A & 0x000000ff));
            A = ( A  >>> 8 );
        }
    }

    public  String HashSha1(String str){
        // Uses each char code directly, so only characters up to 255 pack correctly, and the
        // string needs at least 64 of them.
        int[] strbyte=new int[str.length()];
        for(int i=0;i<str.length();i++){
            strbyte[i]= str.charAt(i);
        }
        HashSha1(strbyte);
        return printHexString(cMac);
    }
    /**
     * 对字节数据byte的sha1加密
     *
     * @param data  为加密的数据
     * @return
     */
    public  byte[] HashSha1(byte[] data){
        int[] strbyte=new int[data.length];
        for(int i=0;i<data.length;i++){
            // Masking with 0xFF turns negative bytes into 0–255 before packing.
            strbyte[i]= data[i] & 0xFF;
        }
        HashSha1(strbyte);
        return cMac;
    }
    /**
     * 对加密后的数据取其中4个字节
     */
    public byte[] AuthenticationSha1(byte[] str){
        // Indexes 16, 13, 10 and 7 are, by the layout in HashSha1, A's lowest byte, B's second
        // byte, C's third byte and D's highest byte.
        byte[] strbyte=HashSha1(str);
        byte[] a=new byte[4];
        a[0]=strbyte[16];
        a[1]=strbyte[13];
        a [2]=strbyte[10];
        a[3]=strbyte[7];

        return a;
    }
    /**
     从SEED前52个字节中随机取4个字节
     */
    public byte[] getRandombyte(){
        // Makes four independent draws from SEED indexes 0 to 51, so a byte may repeat and the
        // last four SEED bytes are never chosen.
        byte[] sendByte=new byte[4];
        SecureRandom random=new SecureRandom();
        for(int i=0;i<4;i++){
            Integer integer = random.nextInt(52);
            sendByte[i]= SEED[integer];
        }
        return sendByte;
    }
    /**
     *2个字节数组合并成一个
     * @return
     */
    public byte[] byteMerger(byte[] bt1, byte[] bt2){
        // The result is bt1 followed by bt2; for example, 3-byte AUTHENTICATION plus 4 random
        // bytes gives 7 bytes. A null argument throws NullPointerException.
        byte[] bt3 = new byte[bt1.length+bt2.length];
        System.arraycopy(bt1, 0, bt3, 0, bt1.length);
        System.arraycopy(bt2, 0, bt3, bt1.length, bt2.length);
        return bt3;
    }
    public String setMerger(byte[] a){
        // Appends each byte as a signed decimal with no separator, so {1, -2, 30} gives "1-230".
        String resul="";
        for(int i=0;i<a.length;i++){
            resul+=a[i];
        }
        return resul;
    }

    /*************************************************************************************/
    /*  功能描述: SHA1 选择函数 ch                                                       */
    /*************************************************************************************/
    private int ch( int x, int y, int z)
    {
        // For each bit, takes y where x is 1 and z where x is 0.
        return (( x & y ) | ( ~x & z )); /* 本身就是不对称的*/
    }

    /*************************************************************************************/
    /*  功能描述: SHA1 多数函数 maj                                                      */
    /*************************************************************************************/
    private int maj( int x, int y, int z)
    {
        // A result bit is 1 when at least two of the three inputs have it set.
        return (( x & y ) | ( x & z ) | ( y & z ));  /* 做了对称处理*/
    }

    /*************************************************************************************/
    /*  功能描述: SHA1 奇偶函数 parity                                                   */
    /*************************************************************************************/
    private int parity( int x, int y, int z)
    {
        return (x ^ y ^ z);
    }

    /*************************************************************************************/
    /*  功能描述: 循环左移 s 位                                                          */
    /*************************************************************************************/
    private int sLeft( int x, int s)
    {
        // The unsigned >>> keeps sign bits from filling in. For example, rotating 0x80000001 left
        // by 1 gives 0x00000003.
        return ((x << s) | (x >>> (32-s)));  /*  java 专门添加了一个>>> 操作符 顺便提下 >> 还是算数右移动*/
    }

}
