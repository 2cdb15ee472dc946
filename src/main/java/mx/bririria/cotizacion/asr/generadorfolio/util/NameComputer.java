/*
 * Derives a 4-character uppercase hex tag from host identity data plus a per-call thread number
 * and a random offset. The host name, local IP address, MAC address and JVM runtime name are
 * concatenated, the numeric values of their characters are summed, and the sum is shifted before
 * hex formatting. IP and MAC are looked up once and cached in netValues, while the host name is
 * read from the environment on every call.
 */
package mx.bririria.cotizacion.asr.generadorfolio.util;

import java.lang.management.ManagementFactory;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;
import java.util.logging.Level;
import java.util.logging.Logger;

public class NameComputer {

    /**
     * Lazy cache keyed by "IP" and "MCADDRESS", filled on first use and never cleared.
     */
    private static Map<String, String> netValues = new HashMap<>();

   /**
    * El numero de salida siempre es de 4 digitos. 
    */
    public static String getComputerNameNormalized(int threadNumber) {          
        String name = NameComputer.getComputerName()
                + NameComputer.getIpFromMap()
                + NameComputer.getMacAddressFromMap()
                + ManagementFactory.getRuntimeMXBean().getName();
        int acumulador = 0;
        if (name != null) {
            for (int i = 0; i < name.length(); i++) {
                // getNumericValue gives 10 to 35 for letters, the digit itself for digits and -1
                // for characters such as '.' or '-', so the sum can also shrink.
                acumulador += Character.getNumericValue(name.charAt(i));
            }
        }        
        // A random 1 to 9 is added, so the same thread on the same host can get different tags.
        String total = Integer.toHexString(acumulador + NameComputer.getComputerName().length() + threadNumber + ThreadLocalRandom.current().nextInt(1, 10)).toUpperCase();        
        StringBuilder nombreNormalizado = new StringBuilder();
        StringBuilder temp = new StringBuilder();
        if(total.length() < 4){
            int falta = 4 - total.length();
            for(int i = 0; i < falta; i++){
                temp.append("0");
            }
        }      
        nombreNormalizado.append(temp).append(total);
        String response = "";
        // Sum 0x3F pads to 003F, and 0x1A2B3 keeps its last four, A2B3. A negative sum gives eight
        // hex digits, which are trimmed the same way.
        if(nombreNormalizado.length() > 4){
            response = nombreNormalizado.substring(nombreNormalizado.length() - 4, nombreNormalizado.length());
        }else{
            response = nombreNormalizado.toString();
        }        
        return response;
    }

    private static String getComputerName() {
        Map<String, String> env = System.getenv();
        if (env.containsKey("COMPUTERNAME")) {
            return env.get("COMPUTERNAME");
        } else if (env.containsKey("HOSTNAME")) {
            return env.get("HOSTNAME");
        } else {
            // With neither variable set, the name is UKMC plus a random 100 to 900, drawn again on
            // each call.
            return "UKMC" + ThreadLocalRandom.current().nextInt(100, 901);
        }
    }

    private static String getIP() {
        String ips = null;
        try {
            InetAddress ip = InetAddress.getLocalHost();
            ips = ip.getHostAddress();
        } catch (UnknownHostException ex) {
            ips = "192.168.0.1";
            Logger.getLogger(NameComputer.class.getName()).log(Level.SEVERE, null, ex);
        }
        return ips;
    }

    private static String getMacAddress() {
        StringBuilder sb = new StringBuilder();
        try {
            InetAddress ip = InetAddress.getLocalHost();
            NetworkInterface network = NetworkInterface.getByInetAddress(ip);

            byte[] mac = network.getHardwareAddress();
            for (int i = 0; i < mac.length; i++) {
                // Each byte becomes two uppercase hex digits, joined by hyphens.
                sb.append(String.format("%02X%s", mac[i], (i < mac.length - 1) ? "-" : ""));
            }

        } catch (Exception ex) {
            // Any failure, including no interface found for the address, falls back to a fixed MAC
            // string.
            sb.append("00-26-B9-9B-FF-FF");
        }
        return sb.toString();
    }

    private static String getIpFromMap() {
        String r = netValues.get("IP");
        if (r == null) {
            netValues.put("IP", getIP());
            r = netValues.get("IP");
        }
        return r;
    }

    private static String getMacAddressFromMap() {
        String r = netValues.get("MCADDRESS");
        if (r == null) {
            netValues.put("MCADDRESS", getMacAddress());
            r = netValues.get("MCADDRESS");
        }
        return r;
    }
}
