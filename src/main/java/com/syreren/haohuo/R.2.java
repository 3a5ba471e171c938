package com.syreren.haohuo;

public final class R {
}
