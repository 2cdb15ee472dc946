package mx.bririria.cotizacion.asr.generadorfolio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class GeneradorFolioTest {

    /**
     * Folio: "A", letra recibida, 4 caracteres del equipo, "-" y 13 digitos que suben de uno en uno.
     */
    @Test
    public void getNextFolio() {
        String primero = GeneradorFolio.getNextFolio('Z');
        String segundo = GeneradorFolio.getNextFolio('Z');
        assertTrue(primero, primero.matches("AZ[0-9A-F]{4}-[0-9]{13}"));
        assertTrue(segundo, segundo.matches("AZ[0-9A-F]{4}-[0-9]{13}"));
        assertEquals(Long.parseLong(primero.substring(7)) + 1, Long.parseLong(segundo.substring(7)));
    }
}
