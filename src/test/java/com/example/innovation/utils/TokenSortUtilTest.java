package com.example.innovation.utils;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class TokenSortUtilTest {

    @Test
    public void sortStrOrdersKeysByCodeUnitAndJoinsWithBar() {
        List<String> keys = new ArrayList<>(Arrays.asList("timestamp", "Token", "appKey", "页码", "_id"));
        // In code-unit order 'T' (0x54) comes before '_' (0x5F), which comes before lower case;
        // the CJK key sorts last.
        assertEquals("Token|_id|appKey|timestamp|页码", TokenSortUtil.sortStr(keys));
        // the caller's list keeps its order
        assertEquals("timestamp", keys.get(0));
        assertEquals("", TokenSortUtil.sortStr(new ArrayList<String>()));
        // Null and empty both give "".
        assertEquals("", TokenSortUtil.sortStr(null));
    }
}
