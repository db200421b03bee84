/*
 * Computes a fixed set of long codes once, at class initialization, by calling TypeRegistry.code
 * and TypeRegistry.computeCodes in the order written. A few of the code results are kept in public
 * constants, and the results of the other calls, including every computeCodes call, are discarded.
 * A constant's numeric suffix is not the argument it was computed from. sameValue compares two
 * codes by plain equality.
 */
package unnamed;

/**
 * Constants holding codes computed by TypeRegistry.
 */
public abstract class TypeCodes {
  /**
   * Plain int zero set directly, not a result from TypeRegistry.
   */
  public static final int TYPE_NONE;

  /**
   * Each long constant is final and must be assigned exactly once in the static block, so adding
   * one without a matching assignment there does not compile.
   */
  public static final long TYPE_4;

  public static final long TYPE_6;

  public static final long TYPE_7;

  public static final long TYPE_16;

  public static final long TYPE_17;

  public static final long TYPE_18;

  public static final long TYPE_19;

  public static final long TYPE_20;

  public static final long TYPE_45;

  public static final long TYPE_47;

  public static final long TYPE_52;

  public static final long TYPE_66;

  public static final long TYPE_68;

  public static final long TYPE_69;

  public static final long TYPE_70;

  public static final long TYPE_77;

  public static final long TYPE_78;

  public static final long TYPE_82;

  public static final long TYPE_83;

  public static final long TYPE_84;

  public static final long TYPE_85;

  public static final long TYPE_95;

  public static final long TYPE_96;

  public static final long TYPE_97;

  public static final long TYPE_98;

  public static final long TYPE_99;

  public static final long TYPE_100;

  public static final long TYPE_105;

  public static final long TYPE_115;

  public static final long TYPE_116;

  public static final long TYPE_180;

  static {
    // Statements run top to bottom on first use of the class, so moving a call changes the order
    // in which TypeRegistry receives its arguments.
    TYPE_NONE = 0;
    TypeRegistry.code(0);
    TypeRegistry.code(1);
    TypeRegistry.code(2);
    TypeRegistry.code(3);
    TYPE_4 = TypeRegistry.code(4);
    TypeRegistry.code(259);
    // Suffixes do not follow arguments: TYPE_6 comes from code(260) and TYPE_7 from code(261),
    // while the calls for 0 to 3 and 259 keep nothing.
    TYPE_6 = TypeRegistry.code(260);
    TYPE_7 = TypeRegistry.code(261);
    // computeCodes takes five arguments per call, and nothing it returns is stored anywhere in
    // this block.
    TypeRegistry.computeCodes(262, 263, 280, 281, 282);
    TypeRegistry.code(283);
    TypeRegistry.code(5);
    TypeRegistry.code(6);
    // TYPE_16 through TYPE_20 take codes 19 through 23, each suffix three below its argument.
    TYPE_16 = TypeRegistry.code(19);
    TYPE_17 = TypeRegistry.code(20);
    TYPE_18 = TypeRegistry.code(21);
    TYPE_19 = TypeRegistry.code(22);
    TYPE_20 = TypeRegistry.code(23);
    TypeRegistry.computeCodes(268, 269, 270, 271, 24);
    TypeRegistry.computeCodes(25, 26, 27, 28, 7);
    TypeRegistry.computeCodes(8, 9, 10, 11, 12);
    TypeRegistry.computeCodes(13, 14, 15, 16, 81);
    TypeRegistry.code(69);
    TypeRegistry.code(17);
    TypeRegistry.code(70);
    TypeRegistry.code(18);
    TYPE_45 = TypeRegistry.code(29);
    TypeRegistry.code(30);
    TYPE_47 = TypeRegistry.code(31);
    TypeRegistry.code(32);
    TypeRegistry.code(33);
    TypeRegistry.code(34);
    TypeRegistry.code(35);
    TYPE_52 = TypeRegistry.code(36);
    TypeRegistry.computeCodes(37, 38, 39, 40, 41);
    TypeRegistry.computeCodes(42, 43, 44, 45, 46);
    TypeRegistry.code(47);
    TypeRegistry.code(48);
    TypeRegistry.code(49);
    TYPE_66 = TypeRegistry.code(50);
    TypeRegistry.code(51);
    TYPE_68 = TypeRegistry.code(52);
    TYPE_69 = TypeRegistry.code(53);
    TYPE_70 = TypeRegistry.code(54);
    TypeRegistry.computeCodes(55, 56, 57, 58, 59);
    TypeRegistry.code(60);
    TYPE_77 = TypeRegistry.code(61);
    TYPE_78 = TypeRegistry.code(62);
    TypeRegistry.code(63);
    TypeRegistry.code(64);
    TypeRegistry.code(65);
    TYPE_82 = TypeRegistry.code(66);
    TYPE_83 = TypeRegistry.code(67);
    // Arguments run backwards here: TYPE_84 uses 112 and TYPE_85 uses 111.
    TYPE_84 = TypeRegistry.code(112);
    TYPE_85 = TypeRegistry.code(111);
    TypeRegistry.computeCodes(113, 114, 115, 116, 117);
    TypeRegistry.code(118);
    TypeRegistry.code(119);
    TypeRegistry.code(120);
    TypeRegistry.code(121);
    TYPE_95 = TypeRegistry.code(122);
    TYPE_96 = TypeRegistry.code(123);
    TYPE_97 = TypeRegistry.code(124);
    // TYPE_98 to TYPE_100 take arguments 277 to 279, far from their neighbours in this sequence.
    TYPE_98 = TypeRegistry.code(277);
    TYPE_99 = TypeRegistry.code(278);
    TYPE_100 = TypeRegistry.code(279);
    TypeRegistry.code(68);
    TypeRegistry.code(71);
    TypeRegistry.code(72);
    TypeRegistry.code(76);
    TYPE_105 = TypeRegistry.code(73);
    TypeRegistry.computeCodes(74, 75, 77, 78, 79);
    TypeRegistry.code(80);
    TypeRegistry.code(82);
    TypeRegistry.code(83);
    TypeRegistry.code(84);
    TYPE_115 = TypeRegistry.code(92);
    TYPE_116 = TypeRegistry.code(93);
    TypeRegistry.computeCodes(94, 95, 96, 97, 98);
    TypeRegistry.computeCodes(99, 100, 101, 102, 103);
    TypeRegistry.computeCodes(104, 105, 106, 107, 108);
    TypeRegistry.computeCodes(109, 110, 188, 189, 190);
    TypeRegistry.computeCodes(191, 192, 193, 194, 195);
    TypeRegistry.computeCodes(196, 197, 198, 199, 200);
    TypeRegistry.computeCodes(201, 202, 203, 125, 131);
    TypeRegistry.computeCodes(132, 133, 134, 135, 136);
    TypeRegistry.computeCodes(137, 138, 139, 140, 141);
    TypeRegistry.computeCodes(142, 143, 144, 145, 146);
    TypeRegistry.computeCodes(147, 148, 149, 150, 151);
    TypeRegistry.computeCodes(152, 153, 154, 155, 156);
    TypeRegistry.code(157);
    TypeRegistry.code(158);
    TypeRegistry.code(159);
    // TYPE_180 is taken from code(160).
    TYPE_180 = TypeRegistry.code(160);
    TypeRegistry.computeCodes(161, 162, 163, 126, 127);
    TypeRegistry.computeCodes(85, 86, 130, 87, 88);
    TypeRegistry.computeCodes(89, 90, 128, 222, 129);
    TypeRegistry.computeCodes(226, 272, 273, 274, 275);
    TypeRegistry.computeCodes(91, 164, 165, 166, 167);
    TypeRegistry.computeCodes(168, 169, 170, 171, 172);
    TypeRegistry.computeCodes(173, 174, 175, 176, 177);
    TypeRegistry.computeCodes(178, 179, 180, 181, 182);
    TypeRegistry.computeCodes(183, 184, 185, 186, 187);
    TypeRegistry.computeCodes(204, 205, 206, 207, 208);
    TypeRegistry.computeCodes(209, 210, 211, 212, 213);
    TypeRegistry.computeCodes(214, 215, 216, 217, 218);
    TypeRegistry.computeCodes(219, 220, 221, 223, 224);
    TypeRegistry.computeCodes(276, 225, 229, 230, 231);
    TypeRegistry.computeCodes(232, 233, 234, 235, 236);
    TypeRegistry.computeCodes(237, 238, 239, 240, 241);
    TypeRegistry.computeCodes(242, 243, 244, 245, 246);
    TypeRegistry.computeCodes(247, 248, 249, 250, 251);
    TypeRegistry.computeCodes(252, 253, 254, 255, 256);
    TypeRegistry.computeCodes(257, 258, 264, 265, 266);
    TypeRegistry.computeCodes(267, 284, 285, 286, 287);
    // Last call, for 288, the largest argument in the block; its result is discarded.
    TypeRegistry.code(288);
  }

  /**
   * Compares with ==, so it is true only for identical long values; sameValue(TYPE_4, TYPE_4) is
   * true.
   */
  public static final boolean sameValue(long value, long other) {
    return value == other;
  }
}
