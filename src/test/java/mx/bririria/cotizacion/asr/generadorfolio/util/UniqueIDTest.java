package mx.bririria.cotizacion.asr.generadorfolio.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class UniqueIDTest {

    /**
     * Cada llamada regresa uno mas que la anterior.
     */
    @Test
    public void get() {
        long anterior = UniqueID.get();
        assertEquals(anterior + 1, UniqueID.get());
    }
}
