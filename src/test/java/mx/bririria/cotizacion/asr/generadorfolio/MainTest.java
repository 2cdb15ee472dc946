/*
 * Runs Main.test with standard output silenced, waits for its folio threads, restores output, then
 * checks that listado holds 100,000 distinct 20-character folios.
 */
package mx.bririria.cotizacion.asr.generadorfolio;

import static org.junit.Assert.assertEquals;

import java.io.OutputStream;
import java.io.PrintStream;
import java.util.HashSet;
import org.junit.Test;

public class MainTest {

    /**
     * Al terminar los 100 hilos, listado tiene los 100,000 folios, distintos y de 20 caracteres.
     */
    @Test
    public void test() throws InterruptedException {
        PrintStream salida = System.out;
        System.setOut(new PrintStream(OutputStream.nullOutputStream()));
        Main m = new Main();
        try {
            m.test();
            // Joins every live Main.ThreadFolio so that listado is complete before the assertions
            // read it.
            for (Thread t : Thread.getAllStackTraces().keySet()) {
                if (t instanceof Main.ThreadFolio) {
                    t.join();
                }
            }
        } finally {
            // Restored in finally, so a failure inside Main.test still gives later tests their
            // output back.
            System.setOut(salida);
        }
        // Copying into a HashSet drops duplicates, so a size of 100,000 means 100,000 distinct
        // folios.
        assertEquals(100000, new HashSet<>(m.listado).size());
        assertEquals(100000, m.listado.stream().filter(s -> s.length() == 20).count());
    }
}
