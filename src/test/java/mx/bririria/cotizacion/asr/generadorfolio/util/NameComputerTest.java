package mx.bririria.cotizacion.asr.generadorfolio.util;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class NameComputerTest {

    /**
     * Siempre 4 caracteres hex: una suma pequena se rellena a la izquierda, una que desborda a
     * negativo (8 digitos hex) conserva los ultimos 4.
     */
    @Test
    public void getComputerNameNormalized() {
        for (int threadNumber : new int[] {1, Integer.MAX_VALUE}) {
            String codigo = NameComputer.getComputerNameNormalized(threadNumber);
            assertTrue(codigo, codigo.matches("[0-9A-F]{4}"));
        }
    }
}
