/*
 * Computes, on each F call, the factor 800^(1/n), where n is the float read from the stored state.
 * This is the ratio that leads from 20 to 16000 in n equal multiplicative steps.
 */
package com.evrarel.preciseq.fragment;

import yg.a_2;

public final class LogScaleCalculator extends zg.i_2 implements a_2 {
                                                        public LogScaleCalculator(i0.u0_2 state) {
                                                            super(0);
                                                            this.state = state;
                                                        }

                                                        public final i0.u0_2<Float> state;

                                                        @Override
                                                        public final Object F() {
                                                            // e^(ln(800)/n) equals 800^(1/n). For n = 2 it gives
                                                            // about 28.28 and for n = 1 it gives 800. For n = 0
                                                            // the exponent is positive infinity and the result
                                                            // is Infinity; for n = -1 it is 1/800.
                                                            return Math.pow(2.718281828459045, Math.log((double) 16000 / 20) / ComposeTest2Fragment.readFloatCast(this.state));
                                                        }
}
