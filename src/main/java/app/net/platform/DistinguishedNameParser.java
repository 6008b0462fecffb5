package app.net.platform;

import javax.security.auth.x500.X500Principal;

public final class DistinguishedNameParser {
    public final String dn;
    public int pos;
    public final int length;
    public int keyStart;
    public int valueEnd;
    public int valueStart;
    public char[] chars;

    public DistinguishedNameParser(X500Principal x500Principal) {
        // Works on the RFC 2253 string form of the principal.
        String name = x500Principal.getName("RFC2253");
        this.dn = name;
        this.length = name.length();
        this.chars = name.toCharArray();
    }

    /**
     * Reads an attribute type from [dn] and returns it, or returns null if a
     * non-empty attribute type could not be found. The position of [pos] is advanced to the
     * first character of the attribute value or to the end of the input if there is no value.
     *
     * @throws IllegalStateException if the input is malformed.
     */
    public final String readAttributeType() {
        // Leading spaces are skipped. Input made only of spaces yields null.
        while (this.pos < this.length && this.chars[this.pos] == ' ') {
            this.pos++;
        }
        if (this.pos == this.length) {
            return null;
        }
        // We've found the start of the attribute type, and now need to find the end.
        this.keyStart = this.pos;
        // The first character is taken as part of the type without checking it, so the type is
        // never empty.
        this.pos = this.keyStart + 1;
        while (this.pos < this.length && this.chars[this.pos] != '=' && this.chars[this.pos] != ' ') {
            this.pos++;
        }
        if (this.pos >= this.length) {
            throw new IllegalStateException("Unexpected end of DN: " + this.dn);
        }
        // valueEnd marks the end of the attribute type, before any spaces or the '='.
        this.valueEnd = this.pos;
        // Spaces between the type and '=' are allowed. Anything else found before '=' is an error.
        if (this.chars[this.pos] == ' ') {
            while (this.pos < this.length && this.chars[this.pos] != '=' && this.chars[this.pos] == ' ') {
                this.pos++;
            }
            if (this.chars[this.pos] != '=' || this.pos == this.length) {
                throw new IllegalStateException("Unexpected end of DN: " + this.dn);
            }
        }
        this.pos++; // Let's consume the '=' we've just found.
        // Skip whitespace between '=' and the value.
        while (this.pos < this.length && this.chars[this.pos] == ' ') {
            this.pos++;
        }
        // Strips a case-insensitive "OID." prefix only when at least one character follows it. For
        // example, "oid.1.2=x" returns "1.2".
        if (this.valueEnd - this.keyStart > 4 && ((this.chars[this.keyStart + 3] == '.')) && ((this.chars[this.keyStart] == 'O') || ((this.chars[this.keyStart] == 'o'))) && ((this.chars[this.keyStart + 1] == 'I') || ((this.chars[this.keyStart + 1] == 'i'))) && ((this.chars[this.keyStart + 2] == 'D') || ((this.chars[this.keyStart + 2] == 'd')))) {
            this.keyStart += 4; // We've got an OID, so remove the "OID." prefix.
        }
        return new String(this.chars, this.keyStart, this.valueEnd - this.keyStart);
    }

    /**
     * Reads a single character from [dn]. Reserved characters are returned as they are,
     * anything else is read as a hex-escaped UTF-8 sequence; an invalid sequence gives '?'.
     *
     * @throws IllegalStateException if there are no more characters or a hex pair is malformed.
     */
    public final char readChar() {
        // On entry pos is on the backslash, so this step moves to the character after it.
        ++this.pos;
        if (this.pos == this.length) {
            throw new IllegalStateException("Unexpected end of DN: " + this.dn);
        }
        char current = this.chars[this.pos];
        switch (current) {
            case '_':
            case '%':
            case '*':
            case '+':
            case ',':
            case ';':
            case '<':
            case '=':
            case '>':
            case '\\':
            case '"':
            case '#':
            case ' ':
                return current;
            default: {
                int value = this.readHexPair(this.pos);
                ++this.pos;
                // Values below 128 are single ASCII bytes. Lead bytes 192 to 223 take one
                // continuation byte, 224 to 239 take two, and 240 to 247 take three. Any other
                // high byte gives '?'.
                if (value >= 128) {
                    if ((value >= 192) && (value <= 247)) {
                        final int remainingBytes = value <= 223 ? 1 : (value <= 239) ? 2 : 3;
                        // Keeps the payload bits of the lead byte. For example, "\C3\A9": 0xC3 &
                        // 0x1F = 3, then (3 << 6) + (0xA9 & 0x3F) = 233, which is 'é'.
                        value &= ((1 << (6 - remainingBytes)) - 1);
                        for (int i = 0; i < remainingBytes; ++i) {
                            ++this.pos;
                            // Each continuation byte must be its own backslash-escaped hex pair.
                            // If input ends early or there is no backslash, the result is '?'.
                            if ((this.pos == this.length) || !(this.chars[this.pos] == '\\')) {
                                return '?';
                            }
                            ++this.pos;
                            final int thisByte = this.readHexPair(this.pos);
                            ++this.pos;
                            // Continuation bytes must have the form 10xxxxxx.
                            if ((thisByte & 0xC0) != 0x80) {
                                return '?';
                            }
                            value <<= 6;
                            value += (thisByte & 0x3F);
                        }
                    } else {
                        return '?';
                    }
                }
                return (char) value;
            }
        }
    }

    /**
     * Returns the hexadecimal pair starting from
     * i and returns the number it represents. So, for example, the hexadecimal
     * pair "A4" results in the decimal value 164.
     *
     * @throws IllegalStateException if the characters at i and i + 1 aren't
     *                               a valid hexadecimal pair.
     */
    public final int readHexPair(int i) {
        // The second hex digit is at i + 1.
        ++i;
        // Both characters of the pair must lie inside the input.
        if (i >= this.length) {
            throw new IllegalStateException("Malformed DN: " + this.dn);
        }
        int c = this.chars[i - 1];
        int result;
        int c2;
        // Accepts '0' to '9' (48 to 57), 'a' to 'f' (97 to 102, minus 87 gives 10 to 15) and 'A'
        // to 'F' (65 to 70, minus 55 gives 10 to 15).
        if ((c < 48) || (c > 57)) {
            if ((c < 97) || (c > 102)) {
                if ((c < 65) || (c > 70)) {
                    throw new IllegalStateException("Malformed DN: " + this.dn);
                }
                result = c - 55;
            } else {
                result = c - 87;
            }
        } else {
            result = c - 48;
        }
        result <<= 4;
        c2 = this.chars[i];
        if ((c2 < 48) || (c2 > 57)) {
            if ((c2 < 97) || (c2 > 102)) {
                if ((c2 < 65) || (c2 > 70)) {
                    throw new IllegalStateException("Malformed DN: " + this.dn);
                }
                return result + c2 - 55;
            }
            return result + c2 - 87;
        }
        return result + c2 - 48;
    }
}
