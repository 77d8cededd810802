package com.example.module_hp_qian_ming;

/**
 * Ids of the data-binding variables. data is the view model of fragment_hp_qian_ming_main.
 */
public class BR {
    public static final int _all = 0;

    public static final int data = 1;
}
