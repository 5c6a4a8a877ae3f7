package com.Alrodex.bob;

public final class R {
    private R() {}
}
