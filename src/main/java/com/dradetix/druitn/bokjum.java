package com.dradetix.druitn;

/**
 * One quality choice of the quality list.
 */
public class bokjum {
}
