/*
 * Post body that carries one ids string, set through its constructor.
 */
package com.torlanix.data.model.salepage;

public class SkuPostRawData {
    public String ids;

    public SkuPostRawData(String ids) {
        this.ids = ids;
    }
}
