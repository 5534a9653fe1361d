/*
 * Holds only integer constants and integer arrays, with no behaviour. The arrays list large
 * numeric ids in ascending order, and the scalar constants are small non-negative ints from 0 to
 * 49. Nothing in the class reads or combines them, so any pairing of a scalar with an array
 * happens in the code that uses them. The scalars are compile-time constants that Java copies into
 * each class that references them, so changing one means recompiling those users. The arrays are
 * built once when the class is initialised, and every reader shares them.
 */
package app.res;

/**
 * Resource attribute id arrays and the attribute indices into them.
 */
public final class ResourceIds {
	/**
	 * Eight entries, so positions run 0 to 7. Every array in the class lists its values in
	 * ascending numeric order, and inserting a value in sorted position moves each later entry up
	 * by one position.
	 */
	public static final int RES_ARR_a[] = {16842964, 16843919, 16844096, 2130968830, 2130968852, 2130969014, 2130969015, 2130969177};
	/**
	 * The bare-letter constants count up in short runs that restart at zero. RES_A through RES_E
	 * run 7 to 11, and RES_G through RES_P then run 0 to 9, so one value appears under several
	 * names: RES_A and RES_N are both 7.
	 */
	public static final int RES_A = 7;
	/**
	 * The 0-suffixed constants here run 35, 37, 38 and 39, while RES_a0 through RES_z0 later climb
	 * one per letter from 9 to 34.
	 */
	public static final int RES_A0 = 35;
	public static final int RES_A1 = 14;
	/**
	 * RES_A2 and RES_A3 share the value 1, so code cannot tell them apart at runtime, and one
	 * switch statement cannot use both as case labels because Java rejects duplicate labels.
	 */
	public static final int RES_A2 = 1;
	public static final int RES_A3 = 1;
	/**
	 * The 4-suffixed series climbs by one per letter from here, RES_A4 at 2 through RES_Z4 at 27.
	 * The 5-suffixed lower-case names then continue upward from RES_a5 at 28 to RES_t5 at 49.
	 */
	public static final int RES_A4 = 2;
	
	public static final int RES_B = 8;
	public static final int RES_B0 = 37;
	public static final int RES_B1 = 15;
	public static final int RES_B3 = 2;
	public static final int RES_B4 = 3;
	
	public static final int RES_C = 9;
	public static final int RES_C0 = 38;
	public static final int RES_C2 = 0;
	public static final int RES_C3 = 3;
	public static final int RES_C4 = 4;
	
	public static final int RES_D = 10;
	public static final int RES_D0 = 39;
	public static final int RES_D1 = 0;
	public static final int RES_D3 = 4;
	public static final int RES_D4 = 5;

	public static final int RES_E = 11;
	public static final int RES_E2 = 0;
	public static final int RES_E3 = 5;
	public static final int RES_E4 = 6;
	
	public static final int RES_F0 = 0;
	public static final int RES_F1 = 0;
	public static final int RES_F2 = 1;
	public static final int RES_F4 = 7;
	
	public static final int RES_G = 0;
	public static final int RES_G0 = 1;
	public static final int RES_G1 = 1;
	public static final int RES_G3 = 0;
	public static final int RES_G4 = 8;
	
	public static final int RES_H = 1;  
	public static final int RES_H0 = 2;
	public static final int RES_H2 = 0;
	public static final int RES_H3 = 1;
	public static final int RES_H4 = 9;
	
	public static final int RES_I = 2;
	public static final int RES_I0 = 3;
	public static final int RES_I1 = 0;
	public static final int RES_I2 = 1;
	public static final int RES_I3 = 2;
	public static final int RES_I4 = 10;
	
	public static final int RES_J = 3;
	public static final int RES_J0 = 4;
	public static final int RES_J1 = 1;
	public static final int RES_J4 = 11;
	
	/**
	 * Two entries, so only positions 0 and 1 exist, and reading position 2 or higher throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static final int RES_ARR_j[] = {2130969012, 2130969013};

	public static final int RES_K = 4;
	public static final int RES_K0 = 5;
	public static final int RES_K1 = 2;
	public static final int RES_K2 = 0;
	public static final int RES_K3 = 0;
	public static final int RES_K4 = 12;
	
	public static final int RES_L = 5;
	public static final int RES_L2 = 1;
	public static final int RES_L3 = 1;
	public static final int RES_L4 = 13;
	
	public static final int RES_M = 6;
	public static final int RES_M0 = 0;
	public static final int RES_M1 = 0;
	public static final int RES_M2 = 2;
	public static final int RES_M3 = 2;
	public static final int RES_M4 = 14;
	
	public static final int RES_N = 7;
	public static final int RES_N0 = 1;
	public static final int RES_N1 = 1;
	public static final int RES_N3 = 3;
	public static final int RES_N4 = 15;
	
	public static final int RES_O = 8;
	public static final int RES_O0 = 2;
	public static final int RES_O1 = 2;
	public static final int RES_O2 = 0;
	public static final int RES_O3 = 4;
	public static final int RES_O4 = 16;
	
	public static final int RES_P = 9;
	public static final int RES_P0 = 3;
	public static final int RES_P1 = 3;
	public static final int RES_P2 = 1;
	public static final int RES_P3 = 5;
	public static final int RES_P4 = 17;
	
	public static final int RES_Q0 = 4;
	public static final int RES_Q1 = 4;
	public static final int RES_Q2 = 2;
	public static final int RES_Q3 = 6;
	public static final int RES_Q4 = 18;
	
	/**
	 * Another bare-letter run begins here. RES_R through RES_Z count 0 to 8, the same values as
	 * RES_G through RES_O.
	 */
	public static final int RES_R = 0;
	public static final int RES_R0 = 5;
	public static final int RES_R1 = 5;
	public static final int RES_R2 = 3;
	public static final int RES_R3 = 7;
	public static final int RES_R4 = 19;
	
	public static final int RES_S = 1;
	public static final int RES_S0 = 6;
	public static final int RES_S1 = 6;
	public static final int RES_S2 = 4;
	public static final int RES_S3 = 8;
	public static final int RES_S4 = 20;
	
	public static final int RES_T = 2;
	public static final int RES_T0 = 7;
	public static final int RES_T1 = 7;
	public static final int RES_T2 = 5;
	public static final int RES_T3 = 9;
	public static final int RES_T4 = 21;
	
	public static final int RES_U = 3;
	public static final int RES_U0 = 8;
	public static final int RES_U1 = 8;
	public static final int RES_U2 = 6;
	public static final int RES_U3 = 10;
	public static final int RES_U4 = 22;
	
	public static final int RES_V = 4;
	public static final int RES_V0 = 9;
	public static final int RES_V1 = 9;
	public static final int RES_V2 = 7;
	public static final int RES_V3 = 11;
	public static final int RES_V4 = 23;
	
	public static final int RES_W = 5;
	public static final int RES_W0 = 10;
	public static final int RES_W1 = 10;
	public static final int RES_W2 = 8;
	public static final int RES_W3 = 12;
	public static final int RES_W4 = 24;
	
	public static final int RES_X = 6;
	public static final int RES_X0 = 11;
	public static final int RES_X1 = 11;
	public static final int RES_X2 = 9;
	public static final int RES_X3 = 13;
	public static final int RES_X4 = 25;
	
	public static final int RES_Y = 7;
	public static final int RES_Y0 = 12;
	public static final int RES_Y1 = 12;
	public static final int RES_Y2 = 10;
	public static final int RES_Y3 = 14;
	public static final int RES_Y4 = 26;
	
	public static final int RES_Z = 8;
	public static final int RES_Z0 = 13;
	public static final int RES_Z1 = 13;
	public static final int RES_Z2 = 11;
	public static final int RES_Z3 = 15;
	public static final int RES_Z4 = 27;
	
	public static final int RES_a0 = 9;
	public static final int RES_a1 = 14;
	public static final int RES_a2 = 14;
	public static final int RES_a3 = 12;
	public static final int RES_a4 = 16;
	public static final int RES_a5 = 28;
	
	/**
	 * RES_b through RES_i restart the bare-letter count again, running 0 to 7.
	 */
	public static final int RES_b = 0;
	public static final int RES_b0 = 10;
	public static final int RES_b1 = 15;
	public static final int RES_b2 = 15;
	public static final int RES_b3 = 13;
	public static final int RES_b4 = 17;
	public static final int RES_b5 = 29;
	
	public static final int RES_c = 1;
	public static final int RES_c0 = 11;
	public static final int RES_c2 = 18;
	public static final int RES_c3 = 14;
	public static final int RES_c4 = 18;
	public static final int RES_c5 = 30;
	
	public static final int RES_d = 2;
	public static final int RES_d0 = 12;
	public static final int RES_d1 = 0;
	public static final int RES_d2 = 19;
	public static final int RES_d3 = 15;
	public static final int RES_d4 = 19;
	public static final int RES_d5 = 31;
	
	public static final int RES_e = 3;
	public static final int RES_e0 = 13;
	public static final int RES_e1 = 1;
	public static final int RES_e3 = 16;
	public static final int RES_e4 = 20;
	public static final int RES_e5 = 32;
	
	public static final int RES_f = 4;
	public static final int RES_f0 = 14;
	public static final int RES_f2 = 1;
	public static final int RES_f3 = 17;
	public static final int RES_f4 = 21;
	public static final int RES_f5 = 33;
	
	public static final int RES_g = 5;
	public static final int RES_g0 = 15;
	public static final int RES_g1 = 1;
	public static final int RES_g2 = 2;
	public static final int RES_g3 = 18;
	public static final int RES_g4 = 22;
	public static final int RES_g5 = 34;
	
	public static final int RES_h = 6;
	public static final int RES_h0 = 16;
	public static final int RES_h1 = 2;
	public static final int RES_h2 = 3;
	public static final int RES_h3 = 19;
	public static final int RES_h4 = 23;
	public static final int RES_h5 = 35;
	
	public static final int RES_i = 7;
	public static final int RES_i0 = 17;
	public static final int RES_i1 = 3;
	public static final int RES_i2 = 4;
	public static final int RES_i3 = 20;
	public static final int RES_i4 = 24;
	public static final int RES_i5 = 36;
	
	public static final int RES_j0 = 18;
	public static final int RES_j1 = 4;
	public static final int RES_j2 = 5;
	
	public static final int RES_j5 = 37;
	
	public static final int RES_k = 0;
	public static final int RES_k0 = 19;
	public static final int RES_k2 = 6;
	public static final int RES_k3 = 0;
	public static final int RES_k4 = 0;
	public static final int RES_k5 = 38;
	
	public static final int RES_l = 1;
	public static final int RES_l0 = 20;
	public static final int RES_l1 = 0;
	public static final int RES_l2 = 7;
	public static final int RES_l4 = 1;
	public static final int RES_l5 = 39;
	
	public static final int RES_m0 = 21;
	public static final int RES_m1 = 1;
	public static final int RES_m2 = 8;
	public static final int RES_m3 = 0;
	public static final int RES_m4 = 2;
	/**
	 * Five entries, positions 0 to 4. Although it sits among the int constants, a final array is
	 * not a compile-time constant: it is not inlined into users and cannot serve as a case label
	 * the way the ints beside it can.
	 */
	public static final int RES_ARR_m[] = {2130968631, 2130968641, 2130968643, 2130969057, 2130969070};
	public static final int RES_m5 = 40;
	
	public static final int RES_n0 = 22;
	public static final int RES_n = 0;
	public static final int RES_n4 = 3;
	public static final int RES_n5 = 41;
	
	public static final int RES_o0 = 23;
	public static final int RES_o = 1;
	public static final int RES_o1 = 0;
	public static final int RES_o2 = 0;
	public static final int RES_o3 = 0;
	public static final int RES_o4 = 4;
	public static final int RES_o5 = 42;
	
	public static final int RES_p0 = 24;
	public static final int RES_p = 2;
	public static final int RES_p1 = 1;
	public static final int RES_p2 = 1;
	public static final int RES_p3 = 1;
	public static final int RES_p4 = 5;
	public static final int RES_p5 = 45;
	
	public static final int RES_q0 = 25;
	public static final int RES_q = 3;
	public static final int RES_q1 = 2;
	public static final int RES_q2 = 2;
	public static final int RES_q3 = 2;
	public static final int RES_q4 = 6;
	public static final int RES_q5 = 46;
	
	public static final int RES_r0 = 26;
	public static final int RES_r = 4;
	public static final int RES_r1 = 3;
	public static final int RES_r2 = 3;
	public static final int RES_r3 = 3;
	public static final int RES_r4 = 7;
	public static final int RES_r5 = 47;
	
	/**
	 * Twelve entries. Positions belong to each array separately: 2130968830 is at position 1 here
	 * but at position 3 in RES_ARR_a, so an index chosen for one array does not carry over to
	 * another.
	 */
	public static final int RES_ARR_s[] = {2130968639, 2130968830, 2130968924, 2130968927, 2130968929, 2130968930, 2130968933, 2130968945, 2130968946, 2130968947, 2130968949, 2130969060};
	public static final int RES_s0 = 27;
	public static final int RES_s1 = 4;
	public static final int RES_s2 = 4;
	public static final int RES_s3 = 4;
	public static final int RES_s4 = 8;
	public static final int RES_s5 = 48;
	
	public static final int RES_t0 = 28;
	public static final int RES_t = 0;
	public static final int RES_t1 = 5;
	public static final int RES_t2 = 5;
	public static final int RES_t3 = 5;
	public static final int RES_t4 = 9;
	public static final int RES_t5 = 49;
	
	public static final int RES_u0 = 29;
	public static final int RES_u = 1;
	public static final int RES_u1 = 6;
	public static final int RES_u2 = 6;
	public static final int RES_u3 = 6;
	public static final int RES_u4 = 10;
	
	public static final int RES_v0 = 30;
	public static final int RES_v = 2;
	public static final int RES_v1 = 7;
	public static final int RES_v2 = 7;
	public static final int RES_v3 = 7;
	public static final int RES_v4 = 12;
	/**
	 * The 5-suffixed series starts again here: RES_v5 is 0, RES_w5 is 1 and RES_x5 is 2, after
	 * RES_t5 reached 49.
	 */
	public static final int RES_v5 = 0;
	
	public static final int RES_w0 = 31;
	public static final int RES_w = 3;
	public static final int RES_w1 = 8;
	public static final int RES_w2 = 8;
	public static final int RES_w3 = 8;
	public static final int RES_w4 = 14;
	public static final int RES_w5 = 1;
	
	
	public static final int RES_x0 = 32;
	public static final int RES_x = 4;
	public static final int RES_x1 = 9;
	public static final int RES_x2 = 9;
	public static final int RES_x3 = 9;
	/**
	 * Fifty entries, so positions run 0 to 49. The two values below 2130968663 come first to keep
	 * the array ascending, and 2130969133 sits at position 43.
	 */
	public static final int RES_ARR_x4[] = {16842906, 16843088, 2130968663, 2130968664, 2130968665, 2130968666, 2130968667, 2130968668, 2130968669, 2130968670, 
						 2130968671, 2130968672, 2130968790, 2130968791, 2130968792, 2130968793, 2130968794, 2130968795, 2130968834, 2130968835, 
						 2130968836, 2130968837, 2130968838, 2130968839, 2130968844, 2130968845, 2130968846, 2130968847, 2130968848, 2130968849, 
						 2130968893, 2130968894, 2130968895, 2130968896, 2130968900, 2130968901, 2130968902, 2130968903, 2130969080, 2130969081, 
						 2130969082, 2130969083, 2130969084, 2130969133, 2130969136, 2130969165, 2130969166, 2130969167, 2130969168, 2130969169};
	public static final int RES_x5 = 2;
	
	public static final int RES_y0 = 33;
	public static final int RES_y = 5;
	public static final int RES_y1 = 10;
	public static final int RES_y4 = 0;
	
	public static final int RES_z0 = 34;
	public static final int RES_z = 6;
	public static final int RES_z1 = 11;
	public static final int RES_z2 = 0;
	public static final int RES_z3 = 0;
	public static final int RES_z4 = 1;
	
	/**
	 * Eleven entries, and 2130969133 and 2130969136 close this array at positions 9 and 10.
	 */
	public static final int RES_ARR_F[] = {16843840, 2130968639, 2130968649, 2130968650, 2130968651, 2130968652, 2130968654, 2130968655, 
		2130968656, 2130969133, 2130969136};
	
	/**
	 * Forty entries, positions 0 to 39, with the six values below 2130968699 leading as the
	 * ascending order requires.
	 */
	public static final int RES_ARR_Q[] = {16842804, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968699, 2130968700, 2130968702, 
		2130968704, 2130968705, 2130968706, 2130968708, 2130968709, 2130968710, 2130968711, 2130968712, 
		2130968713, 2130968714, 2130968719, 2130968720, 2130968721, 2130968723, 2130968725, 2130968726, 
		2130968727, 2130968728, 2130968729, 2130968730, 2130968731, 2130968842, 2130968897, 2130968908, 
		2130968912, 2130969122, 2130969133, 2130969136, 2130969140, 2130969267, 2130969270};
	
	/**
	 * Six entries, positions 0 to 5.
	 */
	public static final int RES_ARR_E0[] = {2130968698, 2130968715, 2130968716, 2130968717, 2130969153, 2130969154};
	
	/**
	 * Sixteen entries, positions 0 to 15.
	 */
	public static final int RES_ARR_L0[] = {2130968735, 2130968736, 2130968776, 2130968853, 2130968854, 2130968855, 2130968856, 2130968857, 2130968858, 2130968859, 
		2130969124, 2130969126, 2130969178, 2130969282, 2130969283, 2130969293};
	
	public static final int RES_ARR_c1[] = {2130968957, 2130968958};
	
	public static final int RES_ARR_f1[] = {2130968830, 2130968860, 2130968897, 2130969140, 2130969143};
	
	public static final int RES_ARR_k1[] = {2130968647, 2130968648};
	
	/**
	 * Sixteen entries. Several values here also occur in RES_ARR_s and RES_ARR_L1, each at its own
	 * position: 2130968830 is at position 3 here, 1 in RES_ARR_s and 8 in RES_ARR_L1.
	 */
	public static final int RES_ARR_n1[] = {2130968639, 2130968640, 2130968657, 2130968830, 2130968842, 2130968867, 2130968868, 2130968897, 
		2130968906, 2130969058, 2130969110, 2130969122, 2130969133, 2130969136, 2130969140, 2130969304};
	
	/**
	 * Holds only the first value of RES_ARR_k1, but it comes from its own initializer and so is a
	 * separate array object; a write to one is not seen through the other.
	 */
	public static final int RES_ARR_C1[] = {2130968647};
	
	public static final int RES_ARR_E1[] = {2130968941, 2130969017};
	
	/**
	 * Three entries, positions 0 to 2.
	 */
	public static final int RES_ARR_H1[] = {16843017, 16843264, 2130968887};
	
	/**
	 * Twenty entries. Its first four values also open RES_ARR_n2, so positions 0 to 3 hold the
	 * same values in both arrays.
	 */
	public static final int RES_ARR_L1[] = {16843191, 16843192, 16843193, 16843194, 16843237, 2130968639, 2130968640, 2130968784, 2130968830, 
		2130968907, 2130968909, 2130968910, 2130968911, 2130968913, 2130968914, 2130969122, 2130969133, 
		2130969136, 2130969179, 2130969180};
	
	/**
	 * Nine entries, positions 0 to 8.
	 */
	public static final int RES_ARR_e2[] = {16843277, 2130968799, 2130968800, 2130968801, 2130968802, 2130969116, 2130969318, 2130969319, 2130969320};
	
	public static final int RES_ARR_n2[] = {16843191, 16843192, 16843193, 16843194, 2130968925, 2130968934, 2130968935, 2130968942, 2130968943, 2130968947};
	
	public static final int RES_ARR_y2[] = {2130968685, 2130969305};
	
	/**
	 * One entry, equal to the last entry of RES_ARR_y2, so only position 0 is valid.
	 */
	public static final int RES_ARR_B2[] = {2130969305};
	
	/**
	 * The same two values sit at positions 0 and 1 here, at 9 and 10 in RES_ARR_F, and at 43 and
	 * 44 in RES_ARR_x4.
	 */
	public static final int RES_ARR_D2[] = {2130969133, 2130969136};
	
	public static final int RES_ARR_G2[] = {16844159, 2130969016};
	
	/**
	 * Equals RES_ARR_G2 with one smaller value in front, so each shared value is one position
	 * later here: 2130969016 is at position 1 in RES_ARR_G2 and at position 2 in this array.
	 */
	public static final int RES_ARR_J2[] = {16842804, 16844159, 2130969016};
	
	/**
	 * Twenty-one entries, positions 0 to 20.
	 */
	public static final int RES_ARR_N2[] = {16842964, 16842973, 16843039, 2130968830, 2130968891, 2130968924, 2130968926, 2130968928, 2130968929, 2130968930, 
		2130968931, 2130968934, 2130968935, 2130968936, 2130968937, 2130968938, 2130968939, 2130968940, 2130968944, 2130968947, 
		2130969060};
	
	public static final int RES_ARR_j3[] = {2130968921};
	
	public static final int RES_ARR_l3[] = {2130968653};
	
	/**
	 * Ten entries. The values ascend but are not consecutive, so an entry's position cannot be
	 * worked out from its value.
	 */
	public static final int RES_ARR_n3[] = {2130968779, 2130968780, 2130968781, 2130968782, 2130968783, 2130968785, 2130968786, 2130968787, 
		2130968788, 2130968789};
	
	/**
	 * Six entries, with 2130968830 at position 4 here.
	 */
	public static final int RES_ARR_y3[] = {16843039, 2130968609, 2130968619, 2130968636, 2130968830, 2130969055};
	
	public static final int RES_ARR_F3[] = {16842754, 16842994, 16843087};
	
	/**
	 * Twenty-five entries, positions 0 to 24.
	 */
	public static final int RES_ARR_J3[] = {2130969215, 2130969216, 2130969217, 2130969218, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 
		2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 
		2130969235, 2130969236, 2130969238, 2130969239, 2130969240};
	
	/**
	 * Sixteen entries: twelve smaller values at positions 0 to 11, then four larger ones at 12 to
	 * 15.
	 */
	public static final int RES_ARR_j4[] = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 
		2130968877, 2130968885, 2130969242, 2130969269};
	
	/**
	 * Three entries. Its first value also opens RES_ARR_Q and RES_ARR_J2, at position 0 in each.
	 */
	public static final int RES_ARR_u5[] = {16842804, 2130968840, 2130968841};
	
}
