/*
 * Wraps a sign value and an info object whose rows list holds OffSiteMo tasks; every field is
 * public and read directly.
 */
package com.example.innovation.bean;

import java.util.List;

public class OffSiteOutMo {
    public int sign;
    public OffSiteInMo info;

    public static class OffSiteInMo {
        public List<OffSiteMo> rows;
    }
}
