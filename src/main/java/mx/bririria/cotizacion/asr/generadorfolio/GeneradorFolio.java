/*
 * Builds quotation folios from the fixed letter A, a caller-chosen letter, a 4-character machine
 * tag from NameComputer, a hyphen and a 13-digit sequence from UniqueID, which makes 20 characters
 * in all.
 */
package mx.bririria.cotizacion.asr.generadorfolio;

import mx.bririria.cotizacion.asr.generadorfolio.util.NameComputer;
import mx.bririria.cotizacion.asr.generadorfolio.util.UniqueID;

public class GeneradorFolio {

    private static final String PREFIX = "A";
    private static final String PREFIX_ = "S";

    public GeneradorFolio() {
    }

    /**
     * Folio: prefijo, letra recibida, 4 caracteres del equipo, "-" y 13 digitos de secuencia.
     * @param car letra que se agrega despues del prefijo.
     */
    public synchronized static String getNextFolio(char car) {                               
                                          
        // The method is static and synchronized, so concurrent callers build folios one at a time.
        StringBuilder folio = new StringBuilder();
        // The thread id is narrowed to int and only feeds the sum behind the machine tag.
        int threadId = (int) Thread.currentThread().getId();
        folio.append(PREFIX);
        folio.append(car);
        folio.append(NameComputer.getComputerNameNormalized(threadId));
        folio.append("-");                
        folio.append(normalizeSec(UniqueID.get()));               
        return folio.toString();        
    }
    
    /**
     * Pads on the right, not the left, so 12345 becomes 1234500000000; longer values keep their
     * first 13 digits.
     */
    private static String normalizeSec(long secuencia){
        String digitos = Long.toString(secuencia); 
        String response = "";
        StringBuilder temp = new StringBuilder();
        if(digitos.length() < 13){
            int falta = 13 - digitos.length();
            for(int i = 0; i < falta; i++){
                temp.append("0");
            }
            response = digitos + temp;
        }else if(digitos.length() > 13){            
            response = digitos.substring(0, 13);
        }else{
            response  = digitos;
        }
        return response;
    }           
}
