// Stand-in for Tiny's file compression result.
package com.zxy.tiny.common;

public class FileResult {
    public String outfile;
}
