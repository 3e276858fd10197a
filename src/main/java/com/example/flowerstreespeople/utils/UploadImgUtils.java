/*
 * Declares an empty class with no fields or methods.
 */
package com.example.flowerstreespeople.utils;

public class UploadImgUtils {
}
