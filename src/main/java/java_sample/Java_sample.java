/*
 * Prints the first argument followed by 7777, or the caught exception if it is missing.
 */
package java_sample;

public class Java_sample {
    public static void main(String args[]) {
        try {   
            System.out.println(args[0]+"7777");    
        } 
        catch (Exception e) 
        {      System.out.println(e);    }
    }
}
