package com.bikaba.letteringer;

/**
 * The database of fabric documents; the repository builds the single instance.
 */
public abstract class FabricDocumentDatabase extends b.m.h {

    public static volatile FabricDocumentDatabase instance;
}
