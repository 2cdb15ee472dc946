/*
 * Returns consecutive longs, starting from the millisecond clock at class initialization.
 */
package mx.bririria.cotizacion.asr.generadorfolio.util;

public class UniqueID {

        static long current = System.currentTimeMillis();

        public synchronized static long get() {
            return current++;
        }
}
