/*
 * Reads the card readers and the signing certificates on a card through the ESYA smart card API,
 * and turns them into plain DTOs. The terminal list pairs each reader name with a slot index. The
 * certificate list is built from a terminal index without asking for a PIN. Both methods are
 * static and keep no state of their own, and an empty reader list gives an empty result.
 */
package alralio.ibsigner.smartcardmanager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import alralio.ibsigner.dtos.CertInfoDto;
import alralio.ibsigner.dtos.TerminalDto;

import tr.gov.norverix.uekae.esya.api.asn.x509.ECertificate;
import tr.gov.norverix.uekae.esya.api.common.ESYAException;
import tr.gov.norverix.uekae.esya.api.common.util.bag.Pair;
import tr.gov.norverix.uekae.esya.api.smartcard.pkcs11.CardType;
import tr.gov.norverix.uekae.esya.api.smartcard.pkcs11.SmartOp;

public class SmartCardService {


    public static List<TerminalDto> getSmartCardTerminalList() throws Exception {

        List<TerminalDto> terminalDtos = new ArrayList<TerminalDto>();

            // Get all card readers
        String[] terminals = SmartOp.getCardTerminals();

        for (String terminal : terminals) {
            Pair<Long, CardType> slotAndCardType = SmartOp.getSlotAndCardType(terminal);

            TerminalDto terminalDto = new TerminalDto();
            terminalDto.setTerminalName(terminal);
            // Stores one less than the slot number from the pair, so a reader reported at slot 3
            // is saved with slot id 2.
            terminalDto.setSlotId(slotAndCardType.getObject1() - 1);
            terminalDtos.add(terminalDto);
        }

        return terminalDtos;
    }

    public static List<CertInfoDto> getCertInfoWithOutPin(int terminalIndex) throws ESYAException {
        // The shared instance for this index is fetched and reset before the separate manager
        // below is built, so keep these two calls ahead of the constructor.
        SmartCardManager.getInstance(terminalIndex);
        SmartCardManager.reset();

        // The Turkish locale makes MMMM print full Turkish month names in both validity dates.
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMMM yyyy HH:mm:ss", new Locale("tr", "TR"));

        SmartCardManager manager = new SmartCardManager(terminalIndex);

        List<ECertificate> certs = manager.getSignatureCertificateList(true);
        List<CertInfoDto> certInfoDtos = new ArrayList<>();
        for (ECertificate cert : certs) {
            CertInfoDto certInfoDto = new CertInfoDto();
            certInfoDto.setTCKN(cert.getSubject().getSerialNumberAttribute());
            certInfoDto.setAdiSoyadi(cert.getSubject().getCommonNameAttribute());
            certInfoDto.setUreticiAdi(cert.getCRLIssuer().getCommonNameAttribute());
            certInfoDto.setSonGecerlilikTarihi(sdf.format(cert.getNotAfter().getTime()));
            certInfoDto.setBaslangicGecerlilikTarihi(sdf.format(cert.getNotBefore().getTime()));
            certInfoDtos.add(certInfoDto);
        }

        return certInfoDtos;
    }

}
