/*
 * Wraps a single barcode string given at construction and returned by getBarcode.
 */
package app.scan;

public class Barcode2 {
    public String barcode;

    public Barcode2(String barcode) {
        this.barcode = barcode;
    }

    public String getBarcode() {
        return barcode;
    }
}
