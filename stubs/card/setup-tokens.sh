#!/usr/bin/env bash
# Stand-in for the signature card and its reader: makes a test PKI with openssl and puts it on SoftHSM2 tokens.
# Test keys and PINs are test data, not secrets. Run it from anywhere; then export SOFTHSM2_CONF as it prints.
#   pki/      root CA (with CRL), TSA certificate, signature certificates, each key in PKCS#8
#   tokens/   SoftHSM2 token folder: "Reader A" holds two qualified certificates and one non-qualified,
#             "Reader B" one non-qualified only; user PIN 123456 on both.
#   notokens/ an empty token folder, for softhsm2-notokens.conf (no card in any reader)
set -euo pipefail
HERE="$(cd "$(dirname "$0")" && pwd)"
PKI="$HERE/pki"; TOKENS="$HERE/tokens"; CONF="$HERE/softhsm2.conf"
WWW="$HERE/../standin/www"
PIN=123456; SO_PIN=12345678
MODULE=/usr/lib/softhsm/libsofthsm2.so
CRL_URL="http://127.0.0.1:9596/crl/root.crl"

rm -rf "$PKI" "$TOKENS"; mkdir -p "$PKI" "$TOKENS" "$WWW/crl"
printf 'directories.tokendir = %s\nobjectstore.backend = file\nlog.level = ERROR\n' "$TOKENS" > "$CONF"
mkdir -p "$HERE/notokens"
printf 'directories.tokendir = %s\nobjectstore.backend = file\nlog.level = ERROR\n' "$HERE/notokens" > "$HERE/softhsm2-notokens.conf"
export SOFTHSM2_CONF="$CONF"
cd "$PKI"

cat > ca.cnf <<CNF
[ca]
default_ca = root
[root]
dir = $PKI
database = $PKI/index.txt
serial = $PKI/serial
crlnumber = $PKI/crlnumber
certificate = $PKI/root.pem
private_key = $PKI/root.key
default_md = sha256
default_crl_days = 3650
[v3_root]
basicConstraints = critical, CA:true
keyUsage = critical, keyCertSign, cRLSign
subjectKeyIdentifier = hash
[v3_tsa]
basicConstraints = CA:false
keyUsage = critical, digitalSignature, nonRepudiation
extendedKeyUsage = critical, timeStamping
authorityKeyIdentifier = keyid
[v3_qualified]
basicConstraints = CA:false
keyUsage = critical, nonRepudiation
authorityKeyIdentifier = keyid
crlDistributionPoints = URI:$CRL_URL
1.3.6.1.5.5.7.1.3 = DER:30:0A:30:08:06:06:04:00:8E:46:01:01
[v3_plain]
basicConstraints = CA:false
keyUsage = critical, digitalSignature, nonRepudiation
authorityKeyIdentifier = keyid
crlDistributionPoints = URI:$CRL_URL
CNF
touch index.txt; echo 1000 > serial; echo 01 > crlnumber

openssl req -x509 -newkey rsa:2048 -nodes -keyout root.key -out root.pem -days 3650 -sha256 \
    -subj "/C=TR/O=Test Kurumu/CN=Test Kok Sertifika Hizmet Saglayici" -config ca.cnf -extensions v3_root 2>/dev/null

# issue NAME SUBJECT EXTENSIONS
issue() {
    openssl req -new -newkey rsa:2048 -nodes -keyout "$1.key" -out "$1.csr" -subj "$2" 2>/dev/null
    openssl x509 -req -in "$1.csr" -CA root.pem -CAkey root.key -CAserial serial -days 1825 -sha256 \
        -extfile ca.cnf -extensions "$3" -out "$1.pem" 2>/dev/null
    openssl x509 -in "$1.pem" -outform DER -out "$1.der"
}
issue tsa "/C=TR/O=Test Kurumu/CN=Test Zaman Damgasi" v3_tsa
issue qualified1 "/C=TR/serialNumber=10000000146/CN=AYSE YILMAZ" v3_qualified
issue qualified2 "/C=TR/serialNumber=20000000292/CN=MEHMET KAYA" v3_qualified
issue plain1 "/C=TR/serialNumber=30000000338/CN=ALI DEMIR" v3_plain
issue plain2 "/C=TR/serialNumber=40000000184/CN=ZEYNEP CELIK" v3_plain
openssl pkcs12 -export -inkey tsa.key -in tsa.pem -certfile root.pem -name tsa -out tsa.p12 -passout pass:$PIN
openssl x509 -in root.pem -outform DER -out root.der

# The CRL revokes one certificate that is on no token, so that it lists an entry.
issue revoked "/C=TR/serialNumber=50000000230/CN=IPTAL EDILMIS" v3_plain
openssl ca -config ca.cnf -revoke revoked.pem -crl_reason keyCompromise 2>/dev/null
openssl ca -config ca.cnf -gencrl -out root.crl.pem 2>/dev/null
openssl crl -in root.crl.pem -outform DER -out "$WWW/crl/root.crl"

# token LABEL NAME...: initialises a token and puts each NAME's key and certificate on it under one id
token() {
    local label="$1"; shift
    softhsm2-util --init-token --free --label "$label" --pin $PIN --so-pin $SO_PIN >/dev/null
    local id=1
    for name in "$@"; do
        local hex; hex=$(printf '%02x' $id)
        softhsm2-util --import "$name.key" --token "$label" --label "$name" --id "$hex" --pin $PIN >/dev/null
        pkcs11-tool --module "$MODULE" --token-label "$label" --login --pin $PIN \
            --write-object "$name.der" --type cert --id "$hex" --label "$name" >/dev/null
        id=$((id + 1))
    done
}
# SoftHSM2 lists slots by an id drawn at initialisation; tokens are made again until "Reader A" comes first.
for try in 1 2 3 4 5 6 7 8 9 10; do
    rm -rf "${TOKENS:?}"/*
    token "Reader A" qualified1 plain1 qualified2
    token "Reader B" plain2
    softhsm2-util --show-slots | grep -m1 'Label:  *Reader' | grep -q 'Reader A' && break
done

echo "export SOFTHSM2_CONF=$CONF"
