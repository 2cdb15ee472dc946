package mx.bririria.cotizacion.asr.generadorfolio;

import java.util.ArrayList;
import java.util.List;

public class Main {

    protected List<String> listado = new ArrayList<>();

    public Main() {

    }

    /**
     * Starts 100 threads of 1000 folios each, all adding to the shared listado.
     */
    public void test() {
        for (int i = 0; i < 100; i++) {
            ThreadFolio tf = new ThreadFolio();
            tf.start();
        }  
    }
    
    public static void main(String[] args) {
        System.out.println("-------------------------------");
        Main m = new Main();
        m.test();
    }

    class ThreadFolio extends Thread {

        @Override
        public void run() {
            new GeneradorFolio();
            String s = null;
            
            for (int i = 0; i < 1000; i++) {
                s = GeneradorFolio.getNextFolio('B');
                // The first folio that is not 20 characters long, or was already seen, stops the
                // JVM with status 0. The check and the add are one step on the shared listado.
                if(s.length() != 20){
                    System.out.println("#### ERROR EN PATTERN.");
                    System.exit(0);
                }
                

                synchronized (listado) {
                    if (!listado.contains(s)) {
                        System.out.println(s);
                        listado.add(s);
                    } else {
                        System.out.println("#### SE ENCONTRO REPETIDO.");
                        System.exit(0);
                    }
                }
            }
        }
    }
}
