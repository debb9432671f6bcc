// Stand-in for the MSA OAID SDK's IIdentifierListener (com.bun.miitmdid), written from its callers.
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {

    void OnSupport(boolean isSupport, IdSupplier supplier);
}
