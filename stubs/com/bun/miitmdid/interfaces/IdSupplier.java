// Stand-in for the MSA OAID SDK's IdSupplier (com.bun.miitmdid), written from its callers.
package com.bun.miitmdid.interfaces;

public interface IdSupplier {

    String getOAID();
}
