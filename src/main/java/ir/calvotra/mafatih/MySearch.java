/*
 * Search returns false for every input, ignoring its text.
 */
package ir.calvotra.mafatih;

public class MySearch {
    public static boolean Search(String text){
        return false;
    }

}
