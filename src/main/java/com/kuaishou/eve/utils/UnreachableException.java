package com.kuaishou.eve.utils;

public class UnreachableException extends Exception {
}
