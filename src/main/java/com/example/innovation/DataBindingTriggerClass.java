package com.example.innovation;

/**
 * Declares no fields or methods and carries no behaviour of its own.
 */
public class DataBindingTriggerClass {
}
